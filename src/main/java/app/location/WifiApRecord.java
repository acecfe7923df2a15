/*
 * Generated message holding one Wi-Fi access point reading: MAC number, RSSI, SSID, SSID sequence,
 * age and frequency. Builder methods call ensureMutable and then the static setters, which write
 * directly into the builder's instance. dynamicMethod answers the message runtime's requests for
 * new instances, builders, field schema, the default instance and the parser.
 */
package app.location;

public final class WifiApRecord extends GeneratedMessage<WifiApRecord, WifiApRecord.Builder> implements MessageView {
	private static final WifiApRecord DEFAULT_INSTANCE;
	private int freq_;
	private long macNum_;
	private int ssidSeq_;
	private int rssi_;
	private int age_;
	private String ssid_ = "";
	private static volatile Parser<WifiApRecord> PARSER;

	/**
	 * These setters do not call ensureMutable themselves; the Builder methods do that before each
	 * call.
	 */
	static void setMacNum(WifiApRecord instance, long value) {
        instance.macNum_ = value;
    }

	/**
	 * A null SSID throws NullPointerException and leaves the old value in place.
	 */
	static void setSsid(WifiApRecord instance, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        instance.ssid_ = value;
    }

	static void setSsidSeq(WifiApRecord instance, int value) {
        instance.ssidSeq_ = value;
    }

	static void setAge(WifiApRecord instance, int value) {
        instance.age_ = value;
    }

	static void setFreq(WifiApRecord instance, int value) {
        instance.freq_ = value;
    }

	public static Builder newBuilder() {
        return (Builder)((BuilderBase)DEFAULT_INSTANCE.createBuilder());
    }

	static void setRssi(WifiApRecord instance, int value) {
        instance.rssi_ = value;
    }

	private WifiApRecord() {}

	@Override
	protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new WifiApRecord();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"macNum_", "rssi_", "ssid_", "ssidSeq_", "age_", "freq_", "description_"};
                String info = "";

                return GeneratedMessage.buildMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // The parser is created lazily with double-checked locking on the class, and the
            // volatile field lets other threads see the finished object.
            case GET_PARSER:
                Parser<WifiApRecord> parser = PARSER;
                if (parser == null) {
                    synchronized (WifiApRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new SchemaWrapper<WifiApRecord>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Reports 1 for every instance. The matching set request does nothing and returns
            // null, and any request kind not handled here throws UnsupportedOperationException.
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte)1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }

        throw new UnsupportedOperationException();
    }

	static {
        // Created and registered once during class initialization, so newBuilder and
        // GET_DEFAULT_INSTANCE share this instance.
        DEFAULT_INSTANCE = new WifiApRecord();
        registerDefaultInstance(WifiApRecord.class, DEFAULT_INSTANCE);
    }

	/**
	 * Each setter returns the builder, so calls can be chained.
	 */
	public static final class Builder extends GeneratedMessage.BuilderBase<WifiApRecord, Builder> implements MessageView {
		private Builder() { super(DEFAULT_INSTANCE); }

		public Builder setSsidSeq(int value) {
            ensureMutable();
            WifiApRecord.setSsidSeq(instance, value);
            return this;
        }

		public Builder setMacNum(long value) {
            ensureMutable();
            WifiApRecord.setMacNum(instance, value);
            return this;
        }

		public Builder setSsid(String value) {
            ensureMutable();
            WifiApRecord.setSsid(instance, value);
            return this;
        }

		public Builder setFreq(int value) {
            ensureMutable();
            WifiApRecord.setFreq(instance, value);
            return this;
        }

		public Builder setAge(int value) {
            ensureMutable();
            WifiApRecord.setAge(instance, value);
            return this;
        }

		public Builder setRssi(int value) {
            ensureMutable();
            WifiApRecord.setRssi(instance, value);
            return this;
        }
	}
}
