/*
 * Holds a located position: longitude, latitude and confidence as doubles, a scenes string with a
 * separate count, and nested area and building records (scode, area, building, block). The getters
 * only read; the nested-record getters substitute each type's default instance for an unset field,
 * so callers never receive null from them. It uses the same default-instance, lazy-parser and
 * dynamicMethod dispatch pattern as the other message types here, and its Builder exposes no
 * setters.
 */
package app.location;

// 定位信息
public final class GeoPosition
        extends GeneratedMessage<GeoPosition,
        GeoPosition.Builder> implements MessageView {

    private static volatile Parser<GeoPosition> PARSER;
    private static final GeoPosition defaultInstance;

    static {
        defaultInstance = new GeoPosition();
        registerDefaultInstance(GeoPosition.class, defaultInstance);
    }

    /**
     * Message-typed fields stay null until set; read them through the getters, which handle null.
     */
    private AreaInfo scode_;
    private AreaInfo area_;
    private BuildingInfo building_;
    private BuildingInfo block_;
    private double lon_;
    private double lat_;
    private double confidence_;
    private int scenesCount_;
    private String scenes_ = "";

    private GeoPosition() {
    }

    public AreaInfo getScode() {
        // Example: with scode_ unset, getScode() returns AreaInfo.getDefaultInstance() instead of
        // null; a set value is returned as is.
        return scode_ == null ? AreaInfo.getDefaultInstance() : scode_;
    }

    public AreaInfo getArea() {
        return area_ == null ? AreaInfo.getDefaultInstance() : area_;
    }

    public BuildingInfo getBuilding() {
        return building_ == null ? BuildingInfo.getDefaultInstance() : building_;
    }

    /**
     * Unset doubles read as 0.0, which looks the same as a real zero coordinate.
     */
    public double getLon() {
        return lon_;
    }

    public double getLat() {
        return lat_;
    }

    public double getConfidence() {
        return confidence_;
    }

    public BuildingInfo getBlock() {
        return block_ == null ? BuildingInfo.getDefaultInstance() : block_;
    }

    public String getScenes() {
        return scenes_;
    }

    /**
     * scenesCount_ is stored apart from scenes_; nothing here derives one from the other.
     */
    public int getScenesCount() {
        return scenesCount_;
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method,
                                         final Object arg0,
                                         final Object arg1) {

        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GeoPosition();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                final Object[] objects = new Object[]{
                        "lon_", "lat_", "confidence_", "scenes_", "", "building_", "block_", "area_", "scode_"
                };
                return newMessageInfo(defaultInstance, "", objects);
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                // Same double-checked creation as the other messages: one parser per class,
                // published through the volatile field.
                Parser<GeoPosition> parser = PARSER;
                if (parser == null) {
                    synchronized (GeoPosition.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new SchemaWrapper<>(
                                    defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder
            extends GeneratedMessage.BuilderBase<GeoPosition,
            Builder> implements MessageView {

        private Builder() {
            super(defaultInstance);
        }
    }
}
