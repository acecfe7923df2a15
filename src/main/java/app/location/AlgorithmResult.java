/*
 * Read-only message holding a list of AlgorithmModel entries plus an error code and error message,
 * filled by parseFrom from raw bytes. Parsing starts from the shared DEFAULT_INSTANCE, and
 * dynamicMethod answers the framework's requests for new instances, builders, field metadata and a
 * parser created once. The Builder declares no setters, so callers read the values through the
 * getters after parsing.
 */
package app.location;

public final class AlgorithmResult extends GeneratedMessage<AlgorithmResult, AlgorithmResult.Builder> implements MessageView {
    private static final AlgorithmResult DEFAULT_INSTANCE = new AlgorithmResult();
    /**
     * Declared volatile so that a parser published under the class lock is fully visible to
     * threads that read it without taking the lock.
     */
    private static volatile Parser<AlgorithmResult> PARSER;
    private ProtoLists.MutableList<AlgorithmModel> algorithmModelData_ = emptyProtobufList();
    private int errorCode_;
    private String errorMessage_ = "";

    private AlgorithmResult() {
    }

    public static AlgorithmResult parseFrom(byte[] data) throws InvalidDataException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public int getAlgorithmModelDataCount() {
        return this.algorithmModelData_.size();
    }

    /**
     * Valid indices run from 0 to getAlgorithmModelDataCount() - 1.
     */
    public AlgorithmModel getAlgorithmModelData(int i) {
        return this.algorithmModelData_.get(i);
    }

    public String getErrorMessage() {
        return this.errorMessage_;
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AlgorithmResult();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                // Field names are passed as strings, with AlgorithmModel.class right after the
                // list field to give its element type, so renaming a field needs the same change
                // here.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"errorCode_", "errorMessage_", "algorithmModelData_", AlgorithmModel.class});
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AlgorithmResult.class) {
                        // The field is read again under the lock. Otherwise two threads that both
                        // saw null would each create a SchemaWrapper, and the later one would
                        // replace the earlier.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new SchemaWrapper(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, meaning initialized. The SET case below stores nothing.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessage.registerDefaultInstance(AlgorithmResult.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends BuilderBase<AlgorithmResult, Builder> implements MessageView {
        private Builder() {
            super(AlgorithmResult.DEFAULT_INSTANCE);
        }
    }
}
