/*
 * Reverse-geocoded address message. It holds string fields for administrative codes and names,
 * street details and a geo description, plus a list of PoiInfo entries, and callers read them
 * through getters. dynamicMethod supplies new instances, a Builder, field metadata and a parser
 * created once. The Builder declares no setters.
 */
package app.location;

public final class RegeoAddress extends GeneratedMessage<RegeoAddress, RegeoAddress.Builder> implements MessageView {
    private static final RegeoAddress DEFAULT_INSTANCE = new RegeoAddress();
    private static volatile Parser<RegeoAddress> PARSER;
    /**
     * Every string field starts as an empty string rather than null, so the getters on a fresh
     * instance return non-null strings.
     */
    private String adCode_ = "";
    private String addressLine_ = "";
    private String aoiName_ = "";
    private String cityCode_ = "";
    private String cityName_ = "";
    private String country_ = "";
    private String districtName_ = "";
    private String geoDescription_ = "";
    private String provinceCode_ = "";
    private String provinceName_ = "";
    /**
     * Starts as the list returned by emptyProtobufList(). getPoisCount() reports its size.
     */
    private ProtoLists.MutableList<PoiInfo> pois_ = emptyProtobufList();
    private String roadName_ = "";
    private String street_ = "";
    private String streetNumber_ = "";

    private RegeoAddress() {
    }

    /**
     * Returns the shared instance that Builder starts from. Nothing in this class modifies its
     * fields.
     */
    public static RegeoAddress getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public String getAoiName() {
        return this.aoiName_;
    }

    public String getStreet() {
        return this.street_;
    }

    public String getAdCode() {
        return this.adCode_;
    }

    public String getCityCode() {
        return this.cityCode_;
    }

    public String getCityName() {
        return this.cityName_;
    }

    public String getCountry() {
        return this.country_;
    }

    public String getGeoDescription() {
        return this.geoDescription_;
    }

    public String getProvinceName() {
        return this.provinceName_;
    }

    public String getDistrictName() {
        return this.districtName_;
    }

    public String getRoadName() {
        return this.roadName_;
    }

    public String getStreetNumber() {
        return this.streetNumber_;
    }

    /**
     * Valid indices run from 0 to getPoisCount() - 1.
     */
    public PoiInfo getPois(int i) {
        return this.pois_.get(i);
    }

    public int getPoisCount() {
        return this.pois_.size();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RegeoAddress();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                // Field names are passed as strings, with PoiInfo.class right after pois_ to give
                // the list's element type, so renaming a field needs the same change here.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"adCode_", "country_", "provinceCode_", "provinceName_", "cityName_", "cityCode_", "districtName_", "geoDescription_", "roadName_", "pois_", PoiInfo.class, "addressLine_", "streetNumber_", "street_", ""});
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    // The null check is repeated under the lock so that only one SchemaWrapper is
                    // created even when threads race on the first request.
                    synchronized (RegeoAddress.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new SchemaWrapper(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, meaning initialized. The SET case stores nothing.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessage.registerDefaultInstance(RegeoAddress.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends BuilderBase<RegeoAddress, Builder> implements MessageView {
        private Builder() {
            super(RegeoAddress.DEFAULT_INSTANCE);
        }
    }
}
