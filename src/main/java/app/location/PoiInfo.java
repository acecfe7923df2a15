/*
 * Message type with seven string fields and one ByteString field, defaulting to the empty string
 * and ByteString.EMPTY. It exposes only getLon() and a Builder with no setters of its own. The
 * message runtime reaches it through dynamicMethod, which creates instances and builders, returns
 * the shared default instance and the message info, and creates one parser on the first request.
 */
package app.location;

public final class PoiInfo extends GeneratedMessage<PoiInfo, PoiInfo.Builder> implements AppSwitches {
    private static final PoiInfo DEFAULT_INSTANCE = new PoiInfo();
    private static volatile Parser<PoiInfo> PARSER;
    private ByteString extField_ = ByteString.EMPTY;
    private String lat_ = "";
    private String lon_ = "";
    private String name_ = "";
    private String parentId_ = "";
    private String score_ = "";
    private String type_ = "";
    private String typeCode_ = "";

    static {
        // Static initializers run in source order, so DEFAULT_INSTANCE is already set here and the
        // registered instance is non-null.
        GeneratedMessage.registerDefaultInstance(PoiInfo.class, DEFAULT_INSTANCE);
    }

    private PoiInfo() {
    }

    public String getLon() {
        // Never null: lon_ starts as the empty string and nothing in this class assigns null to
        // it.
        return this.lon_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessage.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PoiInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "parentId_", "name_", "lon_", "lat_", "score_", "type_", "typeCode_", "tag_", "distance_", "extField_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Same double-checked locking as LocationRequest: only one PARSER is created for
                // this class, and it is published through the volatile field.
                Parser<PoiInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (PoiInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessage.SchemaWrapper<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessage.BuilderBase<PoiInfo, Builder> implements AppSwitches {
        private Builder() {
            super(PoiInfo.DEFAULT_INSTANCE);
        }
    }
}
