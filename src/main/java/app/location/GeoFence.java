/*
 * Fence message with five int fields: longitude, latitude, radius, type and delta time. Values are
 * set through Builder. Each builder setter calls copyOnWrite(), then a package-level static setter
 * that overwrites one field on the builder's instance, and returns the builder for chaining.
 * dynamicMethod supplies new instances, builders, field metadata and a parser created on first
 * request.
 */
package app.location;

public final class GeoFence extends GeneratedMessage<GeoFence, GeoFence.Builder> implements MessageView {
    private static final GeoFence DEFAULT_INSTANCE = new GeoFence();
    private static volatile Parser<GeoFence> PARSER;
    private int deltaTime_;
    private int lat_;
    private int lon_;
    private int radius_;
    private int type_;

    private GeoFence() {
    }

    /**
     * Overwrites the scalar, so calling it twice keeps only the second value, unlike the appending
     * helpers of LocationRecord.
     */
    static void setDeltaTime(GeoFence geoFence, int i) {
        geoFence.deltaTime_ = i;
    }

    static void setLat(GeoFence geoFence, int i) {
        geoFence.lat_ = i;
    }

    static void setLon(GeoFence geoFence, int i) {
        geoFence.lon_ = i;
    }

    static void setRadius(GeoFence geoFence, int i) {
        geoFence.radius_ = i;
    }

    static void setType(GeoFence geoFence, int i) {
        geoFence.type_ = i;
    }

    public static Builder newBuilder() {
        // The Builder comes from createBuilder on the shared default instance. The cast relies on
        // it returning the type that NEW_BUILDER below creates.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GeoFence();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                // Field names are passed as strings rather than references, so renaming any field
                // above needs the same change here.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"lon_", "lat_", "radius_", "type_", "deltaTime_"});
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    // The null check is repeated under the lock so that only one SchemaWrapper is
                    // ever published to PARSER.
                    synchronized (GeoFence.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new SchemaWrapper(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, meaning initialized, and the SET case stores nothing.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        registerDefaultInstance(GeoFence.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends BuilderBase<GeoFence, Builder> implements MessageView {
        private Builder() {
            super(GeoFence.DEFAULT_INSTANCE);
        }

        public Builder setDeltaTime(int i) {
            // copyOnWrite() must run before the static setter reads this.instance, so the write
            // lands on the instance the builder holds after that call.
            copyOnWrite();
            GeoFence.setDeltaTime(this.instance, i);
            return this;
        }

        public Builder setLat(int i) {
            copyOnWrite();
            GeoFence.setLat(this.instance, i);
            return this;
        }

        public Builder setLon(int i) {
            copyOnWrite();
            GeoFence.setLon(this.instance, i);
            return this;
        }

        public Builder setRadius(int i) {
            copyOnWrite();
            GeoFence.setRadius(this.instance, i);
            return this;
        }

        public Builder setType(int i) {
            copyOnWrite();
            GeoFence.setType(this.instance, i);
            return this;
        }
    }
}
