/*
 * Declares a generated message type whose metadata names longitude_ and latitude_, with a default
 * instance registered at class load and a Builder that adds no setters. dynamicMethod serves the
 * base class's requests: fresh instances and builders, the field-name metadata, the default
 * instance, and a parser created once under a class lock and then reused. Instances report
 * themselves initialized without checking any field, and any unlisted request throws
 * UnsupportedOperationException.
 */
package app.location;

public final class GeoPoint extends GeneratedMessage<GeoPoint,
        GeoPoint.Builder> implements MessageView {
    private static volatile Parser<GeoPoint> PARSER;
    private static final GeoPoint defaultInstance;

    static {
        defaultInstance = new GeoPoint();
        registerDefaultInstance(GeoPoint.class, defaultInstance);
    }

    private GeoPoint() {
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method,
                                         final Object arg0,
                                         final Object arg1) {

        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GeoPoint();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                final Object[] objects = new Object[]{
                        "longitude_", "latitude_"
                };
                return newMessageInfo(defaultInstance, "", objects);
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                // Volatile read outside the lock, re-read inside it, so at most one parser is ever
                // assigned to PARSER.
                Parser<GeoPoint> parser = PARSER;
                if (parser == null) {
                    synchronized (GeoPoint.class) {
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
            extends GeneratedMessage.BuilderBase<GeoPoint, Builder> implements MessageView {

        private Builder() {
            super(defaultInstance);
        }
    }
}
