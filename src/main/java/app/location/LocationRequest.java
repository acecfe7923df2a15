/*
 * Holds one location request as a generated message: long-valued lat_ and lon_, a set of int
 * fields and several string fields, all starting at zero or the empty string. Callers get a
 * Builder from newBuilder() and chain its setters. Each setter calls prepareBuilder() and then
 * passes the builder's current instance to a static assign helper that writes the field. The
 * string helpers refuse null, so no string field ever holds null. dynamicMethod is the hook the
 * message runtime calls for new instances, builders, the shared default instance, message info and
 * a lazily created parser.
 */
package app.location;

public final class LocationRequest extends GeneratedMessage<LocationRequest, LocationRequest.Builder> implements AppSwitches {
    /**
     * Built once when the class loads. The Builder constructor is given this object and
     * GET_DEFAULT_INSTANCE returns it, so every caller sees the same object.
     */
    private static final LocationRequest DEFAULT_INSTANCE = new LocationRequest();
    /**
     * Filled on the first GET_PARSER request. It is volatile so that threads reading it without
     * the lock see a fully built parser.
     */
    private static volatile Parser<LocationRequest> PARSER;
    private int altitude_;
    private String leadingText_ = "";
    private int direction_;
    private int gpsMock_;
    private int gpsType_;
    private long lat_;
    private String key_ = "";
    private String license_ = "";
    private long lon_;
    private int netType_;
    private int precision_;
    private int respCtrlCode_;
    private String src_ = "";
    private int speed_;
    private String trailingText_ = "";

    static {
        // Registers the default instance with the runtime under this class. Static initializers
        // run in source order, so DEFAULT_INSTANCE is already assigned here and a non-null
        // instance is registered.
        GeneratedMessage.registerDefaultInstance(LocationRequest.class, DEFAULT_INSTANCE);
    }

    /**
     * The constructor is private, so outside this class new messages come only through
     * newBuilder() or dynamicMethod's NEW_MUTABLE_INSTANCE case.
     */
    private LocationRequest() {
    }

    public static Builder newBuilder() {
        // The cast relies on createBuilder producing this class's Builder, which is what the
        // NEW_BUILDER case below constructs.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * These package-level writers back the Builder setters. The numeric ones accept any value,
     * including zero and negatives, without checks.
     */
    static void assignGpsType(LocationRequest message, int value) {
        message.gpsType_ = value;
    }

    static void assignGpsMock(LocationRequest message, int value) {
        message.gpsMock_ = value;
    }

    static void assignLon(LocationRequest message, long value) {
        message.lon_ = value;
    }

    static void assignLat(LocationRequest message, long value) {
        message.lat_ = value;
    }

    static void assignPrecision(LocationRequest message, int value) {
        message.precision_ = value;
    }

    static void assignSpeed(LocationRequest message, int value) {
        message.speed_ = value;
    }

    static void assignDirection(LocationRequest message, int value) {
        message.direction_ = value;
    }

    static void assignAltitude(LocationRequest message, int value) {
        message.altitude_ = value;
    }

    /**
     * Null is rejected with throw null, which in Java raises a NullPointerException, and the field
     * keeps its previous value. assignKey, assignSrc, assignTrailingText and assignLeadingText
     * follow the same rule.
     */
    static void assignLicense(LocationRequest message, String value) {
        if (value != null) {
            message.license_ = value;
            return;
        }
        throw null;
    }

    static void assignKey(LocationRequest message, String value) {
        if (value != null) {
            message.key_ = value;
            return;
        }
        throw null;
    }

    static void assignSrc(LocationRequest message, String value) {
        if (value != null) {
            message.src_ = value;
            return;
        }
        throw null;
    }

    static void assignTrailingText(LocationRequest message, String value) {
        if (value != null) {
            message.trailingText_ = value;
            return;
        }
        throw null;
    }

    static void assignNetType(LocationRequest message, int value) {
        message.netType_ = value;
    }

    static void assignLeadingText(LocationRequest message, String value) {
        if (value != null) {
            message.leadingText_ = value;
            return;
        }
        throw null;
    }

    static void assignRespCtrlCode(LocationRequest message, int value) {
        message.respCtrlCode_ = value;
    }

    /**
     * Builds a LocationRequest starting from DEFAULT_INSTANCE. Each setter returns this so calls
     * can be chained, e.g. newBuilder().setLat(a).setLon(b).
     */
    public static final class Builder extends GeneratedMessage.BuilderBase<LocationRequest, Builder> implements AppSwitches {
        private Builder() {
            super(LocationRequest.DEFAULT_INSTANCE);
        }

        public Builder setGpsType(int value) {
            // This must come before the assign call: this.instance is read only after
            // prepareBuilder() returns, so the write lands on whatever instance preparation leaves
            // there.
            prepareBuilder();
            LocationRequest.assignGpsType((LocationRequest) this.instance, value);
            return this;
        }

        public Builder setGpsMock(int value) {
            prepareBuilder();
            LocationRequest.assignGpsMock((LocationRequest) this.instance, value);
            return this;
        }

        public Builder setLon(long value) {
            prepareBuilder();
            LocationRequest.assignLon((LocationRequest) this.instance, value);
            return this;
        }

        public Builder setLat(long value) {
            prepareBuilder();
            LocationRequest.assignLat((LocationRequest) this.instance, value);
            return this;
        }

        public Builder setPrecision(int value) {
            prepareBuilder();
            LocationRequest.assignPrecision((LocationRequest) this.instance, value);
            return this;
        }

        public Builder setSpeed(int value) {
            prepareBuilder();
            LocationRequest.assignSpeed((LocationRequest) this.instance, value);
            return this;
        }

        public Builder setDirection(int value) {
            prepareBuilder();
            LocationRequest.assignDirection((LocationRequest) this.instance, value);
            return this;
        }

        public Builder setAltitude(int value) {
            prepareBuilder();
            LocationRequest.assignAltitude((LocationRequest) this.instance, value);
            return this;
        }

        public Builder setLicense(String value) {
            prepareBuilder();
            // Passing null throws NullPointerException from assignLicense after prepareBuilder()
            // has already run. setKey, setSrc, setTrailingText and setLeadingText behave the same
            // way.
            LocationRequest.assignLicense((LocationRequest) this.instance, value);
            return this;
        }

        public Builder setKey(String value) {
            prepareBuilder();
            LocationRequest.assignKey((LocationRequest) this.instance, value);
            return this;
        }

        public Builder setSrc(String value) {
            prepareBuilder();
            LocationRequest.assignSrc((LocationRequest) this.instance, value);
            return this;
        }

        public Builder setTrailingText(String value) {
            prepareBuilder();
            LocationRequest.assignTrailingText((LocationRequest) this.instance, value);
            return this;
        }

        public Builder setNetType(int value) {
            prepareBuilder();
            LocationRequest.assignNetType((LocationRequest) this.instance, value);
            return this;
        }

        public Builder setLeadingText(String value) {
            prepareBuilder();
            LocationRequest.assignLeadingText((LocationRequest) this.instance, value);
            return this;
        }

        public Builder setRespCtrlCode(int value) {
            prepareBuilder();
            LocationRequest.assignRespCtrlCode((LocationRequest) this.instance, value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessage.MethodToInvoke method, Object arg0, Object arg1) {
        // The message runtime calls this with a MethodToInvoke. arg0 and arg1 are ignored in every
        // case here, and any case not listed throws UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LocationRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Passes the default instance, an info string and an object array whose entries
                // are mostly names of the private fields above.
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "gpsType_", "gpsMock_", "lon_", "lat_", "precision_", "speed_", "direction_", "altitude_", "respCtrlCode_", "netType_", "license_", "key_", "src_", ""});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: a fast read without the lock, then a second read under
                // the class lock. Two threads racing on first use therefore still create only one
                // parser, and both return it.
                Parser<LocationRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (LocationRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessage.SchemaWrapper<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The message is always reported as initialized, so the SET case has nothing to
                // store and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
