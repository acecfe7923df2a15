/*
 * Message type holding a byte payload, two strings, a boolean, a long and a list of strings.
 * Getters exist only for notModified_, fileModel_ and version_. Fields start at ByteString.EMPTY,
 * empty strings, false, 0 and an empty list. dynamicMethod answers the message runtime in the same
 * pattern as the other message classes, creating the parser once on first use.
 */
package app.location;

public final class TileData extends GeneratedMessage<TileData, TileData.Builder> implements AppSwitches {
    private static final TileData DEFAULT_INSTANCE = new TileData();
    /**
     * Stays null until the first GET_PARSER request fills it. It is volatile so that the first
     * read, made without the lock, sees a fully built parser.
     */
    private static volatile Parser<TileData> PARSER = null;
    private ByteString byteData_ = ByteString.EMPTY;
    private String fileModel_ = "";
    private boolean notModified_;
    private String textModel_ = "";
    private long version_;
    /**
     * Starts from emptyProtobufList() rather than null, so the field is never null by default.
     */
    private Lists.MutableList<String> yawRejectIdList_ = GeneratedMessage.emptyProtobufList();

    static {
        GeneratedMessage.registerDefaultInstance(TileData.class, DEFAULT_INSTANCE);
    }

    private TileData() {
    }

    public boolean getNotModified() {
        return this.notModified_;
    }

    public String getFileModel() {
        return this.fileModel_;
    }

    public long getVersion() {
        return this.version_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessage.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TileData();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"linkId_", "adcode_", "tileId_", "notModified_", "version_", "yawRejectIdList_", "fileModel_", "textModel_", "modelName_", "byteData_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The lock is taken only while PARSER is still null. The second read inside it
                // stops two racing threads from each creating a parser.
                Parser<TileData> parser = PARSER;
                if (parser == null) {
                    synchronized (TileData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessage.SchemaWrapper<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Initialization is always reported as done, so the SET case has nothing to store
                // and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessage.BuilderBase<TileData, Builder> implements AppSwitches {
        private Builder() {
            super(TileData.DEFAULT_INSTANCE);
        }
    }
}
