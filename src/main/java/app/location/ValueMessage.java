/*
 * Declares a generated-style message type whose framework hooks all go through dispatch. On
 * request, dispatch builds new instances, builders, schema info, the default instance and a lazily
 * created parser. One default instance is created and registered in the static block, and each
 * Builder starts from it. New instances begin with two empty list fields and two index fields set
 * to -1.
 */
package app.location;

public final class ValueMessage extends GeneratedMessage<ValueMessage, ValueMessage.Builder> implements MessageView {

    private ValueMessage() {
        items_ = emptyFloatListField();
        attributes_ = emptyIntListField();
    }

    private int startIndex_ = -1;
    private int endIndex_ = -1;
    private Lists.FloatListField items_;
    private Lists.IntListField attributes_;

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dispatch(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ValueMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects =
                        new Object[] {
                                "value_",
                                "",
                        };
                String info =
                        "";
                // Schema info is built from the shared default instance together with the objects
                // array and the info string.
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ValueMessage> parser = PARSER;
                // Double-checked locking: the volatile PARSER is read outside the lock and again
                // inside it, so only the first SchemaWrapper created is stored even when threads
                // race.
                if (parser == null) {
                    // Doesn't affect correctness if we read the field multiple times, try not do it more
                    // than we need to
                    synchronized (ValueMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new SchemaWrapper<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Returns the constant 1 for every message, and the matching set request below
                // stores nothing.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            // Any other request is unsupported.
            default: throw new UnsupportedOperationException();
        }
    }

    private static volatile Parser<ValueMessage> PARSER;

    /**
     * The shared default instance, registered with the message class.
     */
    private static final ValueMessage DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ValueMessage();
        // Registers the instance under ValueMessage.class when the class is initialized.
        registerDefaultInstance(ValueMessage.class, DEFAULT_INSTANCE);
    }

    public static final class Builder
            extends BuilderBase<ValueMessage, ValueMessage.Builder> implements MessageView {

        private Builder() {
            // Every builder starts from the shared default instance.
            super(DEFAULT_INSTANCE);
        }
    }

}
