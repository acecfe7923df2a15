/*
 * Implements a protobuf-lite style message with three byte-string fields and three repeated
 * message fields, assembled through its nested Builder. Each Builder setter calls copyOnWrite and
 * then passes the builder's instance to a matching static mutator, which rejects null values. The
 * repeated fields start as empty protobuf lists and are swapped for mutable copies on their first
 * add. dynamicMethod answers the runtime's requests for new instances, builders, the field layout,
 * the default instance and a lazily created parser.
 */
package app.location;

public final class LocationSyncRequest extends GeneratedMessage<LocationSyncRequest, LocationSyncRequest.Builder> implements MessageView {
    private static volatile Parser<LocationSyncRequest> PARSER;
    private static final LocationSyncRequest DEFAULT_INSTANCE;
    private Lists.MutableList<GeoFence> hisLocCtx_;
    private Lists.MutableList<HistoryCell> historyCells_;
    /**
     * The byte-string fields start as ByteString.EMPTY, and their setters refuse null, so they are
     * never null.
     */
    private ByteString clientContext_ = ByteString.EMPTY;
    private ByteString serverContext_ = ByteString.EMPTY;
    private Lists.MutableList<GeoFence> trackPoints_ = emptyProtobufList();
    private ByteString upContent_ = ByteString.EMPTY;

    /**
     * Sets up the two repeated fields not initialised at their declarations, so all three lists
     * start non-null.
     */
    private LocationSyncRequest() {
        this.historyCells_ = emptyProtobufList();
        this.hisLocCtx_ = emptyProtobufList();
    }

    public static final class Builder extends GeneratedMessage.BuilderBase<LocationSyncRequest, Builder> implements MessageView {
        private Builder() {
            super(LocationSyncRequest.DEFAULT_INSTANCE);
        }

        public Builder setClientContext(ByteString value) {
            copyOnWrite();
            LocationSyncRequest.setClientContext(instance, value);
            return this;
        }

        public Builder addHisLocCtx(GeoFence value) {
            copyOnWrite();
            LocationSyncRequest.addHisLocCtx(instance, value);
            return this;
        }

        public Builder addAllHistoryCells(Iterable<? extends HistoryCell> values) {
            copyOnWrite();
            LocationSyncRequest.addAllHistoryCells(instance, values);
            return this;
        }

        public Builder setServerContext(ByteString value) {
            copyOnWrite();
            LocationSyncRequest.setServerContext(instance, value);
            return this;
        }

        public Builder addTrackPoints(GeoFence value) {
            copyOnWrite();
            LocationSyncRequest.addTrackPoints(instance, value);
            return this;
        }

        public Builder setUpContent(ByteString value) {
            copyOnWrite();
            LocationSyncRequest.setUpContent(instance, value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessage.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LocationSyncRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The field names are given as strings, and each repeated message field is
                // followed by its element class. Renaming any field above means updating its
                // string here as well.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"serverContext_", "clientContext_", "upContent_", "historyCells_", HistoryCell.class, "trackPoints_", GeoFence.class, "hisLocCtx_", GeoFence.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: PARSER is volatile so other threads see a fully built
                // parser. The second read inside the lock stops two threads from each creating
                // one.
                Parser<LocationSyncRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (LocationSyncRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessage.SchemaWrapper<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialised, and the matching set request is
                // ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static void addAllHistoryCells(LocationSyncRequest locationSyncRequest, Iterable iterable) {
        // Repeated fields may be shared, immutable lists, so a mutable copy replaces the list
        // before the first change.
        if (!locationSyncRequest.historyCells_.isMutable()) {
            locationSyncRequest.historyCells_ = GeneratedMessage.mutableCopy(locationSyncRequest.historyCells_);
        }
        CollectionUtil.addAll(iterable, locationSyncRequest.historyCells_);
    }

    static void addHisLocCtx(LocationSyncRequest locationSyncRequest, GeoFence geoFence) {
        // A null element is refused with a NullPointerException before the list is touched.
        if (geoFence != null) {
            if (!locationSyncRequest.hisLocCtx_.isMutable()) {
                locationSyncRequest.hisLocCtx_ = GeneratedMessage.mutableCopy(locationSyncRequest.hisLocCtx_);
            }
            locationSyncRequest.hisLocCtx_.add(geoFence);
            return;
        }
        throw new NullPointerException();
    }

    static void addTrackPoints(LocationSyncRequest locationSyncRequest, GeoFence geoFence) {
        if (geoFence != null) {
            if (!locationSyncRequest.trackPoints_.isMutable()) {
                locationSyncRequest.trackPoints_ = GeneratedMessage.mutableCopy(locationSyncRequest.trackPoints_);
            }
            locationSyncRequest.trackPoints_.add(geoFence);
            return;
        }
        throw new NullPointerException();
    }

    public static Builder newBuilder() {
        // Builders always start from the shared default instance.
        return (Builder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    static void setClientContext(LocationSyncRequest locationSyncRequest, ByteString byteString) {
        if (byteString != null) {
            locationSyncRequest.clientContext_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    static void setServerContext(LocationSyncRequest locationSyncRequest, ByteString byteString) {
        if (byteString != null) {
            locationSyncRequest.serverContext_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    static void setUpContent(LocationSyncRequest locationSyncRequest, ByteString byteString) {
        if (byteString != null) {
            locationSyncRequest.upContent_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    static {
        // Creates the default instance and registers it by class, so the runtime can find it
        // without going through this class's static methods.
        LocationSyncRequest locationSyncRequest = new LocationSyncRequest();
        DEFAULT_INSTANCE = locationSyncRequest;
        GeneratedMessage.registerDefaultInstance(LocationSyncRequest.class, locationSyncRequest);
    }
}
