/*
 * Holds a beacon's values as a generated message type: a 64-bit MAC number, UUID bytes, a name,
 * and int values such as major, minor, rssi, power, accuracy, type, connect and main device type.
 * Callers get a Builder from newBuilder(), and its setters forward to the package-private static
 * setters that write the private fields. One default instance is created and registered when the
 * class loads and is the builder's starting point. dynamicMethod answers the base class's requests
 * for new instances, builders, field metadata, the default instance and a lazily created shared
 * parser.
 */
package app.location;

public final class BeaconDevice extends GeneratedMessage<BeaconDevice,
        BeaconDevice.Builder> implements MessageView {

    /**
     * Created on the first GET_PARSER request; volatile so the double-checked lock in
     * dynamicMethod hands other threads a fully built parser.
     */
    private static volatile Parser<BeaconDevice> PARSER;
    private static final BeaconDevice defaultInstance;

    static {
        // Runs once at class initialization, so defaultInstance is set before newBuilder() or
        // dynamicMethod can read it.
        defaultInstance = new BeaconDevice();
        registerDefaultInstance(BeaconDevice.class, defaultInstance);
    }

    /**
     * Numbers start at 0, uuid_ at empty bytes and name_ at an empty string, so no field of a
     * fresh instance is null.
     */
    private long macNum_;
    private int major_;
    private int minor_;
    private int rssi_;
    private int power_;
    private int accuracy_;
    private int type_;
    private int connect_;
    private int mainDeviceType_;
    private ByteString uuid_ = ByteString.EMPTY;
    private String name_ = "";

    private BeaconDevice() {
    }

    /**
     * These static setters are the only writes to the fields in this class; the Builder calls them
     * on its own instance.
     */
    static void setMacNum(final BeaconDevice inInstance, final long j) {
        inInstance.macNum_ = j;
    }

    static void setUuid(final BeaconDevice inInstance, final ByteString value) {
        // Calling getClass() on each argument throws NullPointerException for null, so a null
        // target or null uuid is rejected before the field changes.
        inInstance.getClass();
        value.getClass();
        inInstance.uuid_ = value;
    }

    static void setName(final BeaconDevice inInstance, final String value) {
        // Same null rejection as setUuid, so name_ never becomes null through this setter.
        inInstance.getClass();
        value.getClass();
        inInstance.name_ = value;
    }

    static void setMinor(final BeaconDevice inInstance, final int value) {
        inInstance.minor_ = value;
    }

    static void setRssi(final BeaconDevice inInstance, final int value) {
        inInstance.rssi_ = value;
    }

    static void setPower(final BeaconDevice inInstance, final int value) {
        inInstance.power_ = value;
    }

    static void setAccuracy(final BeaconDevice inInstance, final int value) {
        inInstance.accuracy_ = value;
    }

    static void setType(final BeaconDevice inInstance, final int value) {
        inInstance.type_ = value;
    }

    static void setConnect(final BeaconDevice inInstance, final int value) {
        inInstance.connect_ = value;
    }

    static void setMainDeviceType(final BeaconDevice inInstance, final int value) {
        inInstance.mainDeviceType_ = value;
    }

    static void setMajor(final BeaconDevice inInstance, final int value) {
        inInstance.major_ = value;
    }

    public static Builder newBuilder() {
        // The cast assumes toBuilder() yields this class's Builder; any other type would throw
        // ClassCastException here.
        return (Builder) defaultInstance.toBuilder();
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method,
                                         final Object arg0,
                                         final Object arg1) {

        // Dispatches the base class's request; any constant not matched below falls through to
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BeaconDevice();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field names go to newMessageInfo as plain strings, listed in a different order
                // from the declarations, so they are tied to the fields by text rather than by
                // compile-time reference.
                final Object[] objects = new Object[]{
                        "macNum_", "uuid_", "major_", "minor_", "rssi_", "power_", "accuracy_",
                        "name_", "type_", "connect_", "mainDeviceType_", "subDeviceType_"
                };
                return newMessageInfo(defaultInstance, "", objects);
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                // Unsynchronized read for the common case; the second read inside the lock stops
                // two threads from each creating a parser.
                Parser<BeaconDevice> parser = PARSER;
                if (parser == null) {
                    synchronized (BeaconDevice.class) {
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
                // Reports the message as initialized without examining any field; the SET request
                // stores nothing and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder
            extends GeneratedMessage.BuilderBase<BeaconDevice,
            Builder> implements MessageView {

        private Builder() {
            super(defaultInstance);
        }

        public Builder setType(int value) {
            // copyOnWrite() comes before the field write in every setter here; the builder starts
            // from the shared defaultInstance, so keep that call first in any new setter. Each
            // setter returns this for chaining.
            copyOnWrite();
            BeaconDevice.setType(instance, value);
            return this;
        }

        public Builder setMacNum(long inMacNum) {
            copyOnWrite();
            BeaconDevice.setMacNum(instance, inMacNum);
            return this;
        }

        public Builder setUuid(ByteString uuid) {
            copyOnWrite();
            BeaconDevice.setUuid(instance, uuid);
            return this;
        }

        public Builder setName(String name) {
            copyOnWrite();
            BeaconDevice.setName(instance, name);
            return this;
        }

        public Builder setConnect(int value) {
            copyOnWrite();
            BeaconDevice.setConnect(instance, value);
            return this;
        }

        public Builder setMajor(int value) {
            copyOnWrite();
            BeaconDevice.setMajor(instance, value);
            return this;
        }

        public Builder setMinor(int value) {
            copyOnWrite();
            BeaconDevice.setMinor(instance, value);
            return this;
        }

        public Builder setPower(int value) {
            copyOnWrite();
            BeaconDevice.setPower(instance, value);
            return this;
        }

        public Builder setRssi(int value) {
            copyOnWrite();
            BeaconDevice.setRssi(instance, value);
            return this;
        }

        public Builder setMainDeviceType(int value) {
            copyOnWrite();
            BeaconDevice.setMainDeviceType(instance, value);
            return this;
        }

        public Builder setAccuracy(int value) {
            copyOnWrite();
            BeaconDevice.setAccuracy(instance, value);
            return this;
        }
    }
}
