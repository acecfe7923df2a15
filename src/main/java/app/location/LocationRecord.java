/*
 * Batch location message in which every field is a repeated list of ints or longs. The lists cover
 * position, accuracy, altitude, type, speed, direction and their accuracies, quality, subtype, and
 * three tick values. Each builder setter calls copyOnWrite() and then a static helper that appends
 * one value to the matching list. Despite the set names, each call adds an element rather than
 * replacing one. dynamicMethod supplies instances, builders, field metadata and a parser created
 * once and shared.
 */
package app.location;

public final class LocationRecord extends GeneratedMessage<LocationRecord, LocationRecord.Builder> implements MessageView {
    private static final LocationRecord DEFAULT_INSTANCE = new LocationRecord();
    private static volatile Parser<LocationRecord> PARSER;
    /**
     * Each list starts as the list returned by emptyIntList() or emptyLongList(). The static
     * helpers swap in the result of a mutable-copy call whenever the current list reports itself
     * unmodifiable.
     */
    private ProtoLists.IntList accuracy_ = emptyIntList();
    private int accuracyTag_ = -1;
    private ProtoLists.IntList altitude_ = emptyIntList();
    private int altitudeTag_ = -1;
    private ProtoLists.IntList dir_ = emptyIntList();
    private int dirTag_ = -1;
    private ProtoLists.IntList directionAcc_ = emptyIntList();
    private int directionAccTag_ = -1;
    private ProtoLists.IntList lat_ = emptyIntList();
    private int latTag_ = -1;
    private ProtoLists.IntList lon_ = emptyIntList();
    private int lonTag_ = -1;
    private ProtoLists.LongList localTick_ = emptyLongList();
    private int localTickTag_ = -1;
    private ProtoLists.IntList quality_ = emptyIntList();
    private int qualityTag_ = -1;
    private ProtoLists.LongList sourceTick_ = emptyLongList();
    private int sourceTickTag_ = -1;
    private ProtoLists.IntList speedAcc_ = emptyIntList();
    private int speedAccTag_ = -1;
    private ProtoLists.IntList speed_ = emptyIntList();
    private int speedTag_ = -1;
    private ProtoLists.IntList subtype_ = emptyIntList();
    private int subtypeTag_ = -1;
    private ProtoLists.IntList type_ = emptyIntList();
    private int typeTag_ = -1;
    private ProtoLists.LongList utcTick_ = emptyLongList();
    private int utcTickTag_ = -1;

    private LocationRecord() {
    }

    /**
     * Appends rather than sets. If accuracy_ is not modifiable, it is first replaced by what
     * mutableCopyIntList returns, and then i is added. For example, calls with 10 and then 20
     * leave 10 and 20 as the last two elements.
     */
    static void setAccuracy(LocationRecord locationRecord, int i) {
        if (!locationRecord.accuracy_.isModifiable()) {
            locationRecord.accuracy_ = GeneratedMessage.mutableCopyIntList(locationRecord.accuracy_);
        }
        locationRecord.accuracy_.addInt(i);
    }

    /**
     * Uses the same check-then-append pattern. Without the isModifiable check, addInt would be
     * called on a list that reports it cannot be modified.
     */
    static void setAltitude(LocationRecord locationRecord, int i) {
        if (!locationRecord.altitude_.isModifiable()) {
            locationRecord.altitude_ = GeneratedMessage.mutableCopyIntList(locationRecord.altitude_);
        }
        locationRecord.altitude_.addInt(i);
    }

    /**
     * Each call adds one direction value, so a record built from three samples holds three entries
     * here.
     */
    static void setDir(LocationRecord locationRecord, int i) {
        if (!locationRecord.dir_.isModifiable()) {
            locationRecord.dir_ = GeneratedMessage.mutableCopyIntList(locationRecord.dir_);
        }
        locationRecord.dir_.addInt(i);
    }

    static void setDirectionAcc(LocationRecord locationRecord, int i) {
        if (!locationRecord.directionAcc_.isModifiable()) {
            locationRecord.directionAcc_ = GeneratedMessage.mutableCopyIntList(locationRecord.directionAcc_);
        }
        locationRecord.directionAcc_.addInt(i);
    }

    /**
     * Trace on a fresh record: setLat(5) makes the list modifiable and adds 5, then setLat(7) adds
     * 7, giving 5 followed by 7.
     */
    static void setLat(LocationRecord locationRecord, int i) {
        if (!locationRecord.lat_.isModifiable()) {
            locationRecord.lat_ = GeneratedMessage.mutableCopyIntList(locationRecord.lat_);
        }
        locationRecord.lat_.addInt(i);
    }

    /**
     * Long variant: it uses mutableCopyLongList and addLong, so a millisecond tick such as
     * 1,700,000,000,000, which exceeds the int range, is stored without truncation.
     */
    static void setLocalTick(LocationRecord locationRecord, long j) {
        if (!locationRecord.localTick_.isModifiable()) {
            locationRecord.localTick_ = GeneratedMessage.mutableCopyLongList(locationRecord.localTick_);
        }
        locationRecord.localTick_.addLong(j);
    }

    static void setLon(LocationRecord locationRecord, int i) {
        if (!locationRecord.lon_.isModifiable()) {
            locationRecord.lon_ = GeneratedMessage.mutableCopyIntList(locationRecord.lon_);
        }
        locationRecord.lon_.addInt(i);
    }

    static void setQuality(LocationRecord locationRecord, int i) {
        if (!locationRecord.quality_.isModifiable()) {
            locationRecord.quality_ = GeneratedMessage.mutableCopyIntList(locationRecord.quality_);
        }
        locationRecord.quality_.addInt(i);
    }

    /**
     * Same long-list handling as setLocalTick, applied to sourceTick_.
     */
    static void setSourceTick(LocationRecord locationRecord, long j) {
        if (!locationRecord.sourceTick_.isModifiable()) {
            locationRecord.sourceTick_ = GeneratedMessage.mutableCopyLongList(locationRecord.sourceTick_);
        }
        locationRecord.sourceTick_.addLong(j);
    }

    static void setSpeedAcc(LocationRecord locationRecord, int i) {
        if (!locationRecord.speedAcc_.isModifiable()) {
            locationRecord.speedAcc_ = GeneratedMessage.mutableCopyIntList(locationRecord.speedAcc_);
        }
        locationRecord.speedAcc_.addInt(i);
    }

    /**
     * The check runs on every call, not only the first, because the field may hold any list
     * assigned before.
     */
    static void setSpeed(LocationRecord locationRecord, int i) {
        if (!locationRecord.speed_.isModifiable()) {
            locationRecord.speed_ = GeneratedMessage.mutableCopyIntList(locationRecord.speed_);
        }
        locationRecord.speed_.addInt(i);
    }

    static void setSubtype(LocationRecord locationRecord, int i) {
        if (!locationRecord.subtype_.isModifiable()) {
            locationRecord.subtype_ = GeneratedMessage.mutableCopyIntList(locationRecord.subtype_);
        }
        locationRecord.subtype_.addInt(i);
    }

    static void setType(LocationRecord locationRecord, int i) {
        if (!locationRecord.type_.isModifiable()) {
            locationRecord.type_ = GeneratedMessage.mutableCopyIntList(locationRecord.type_);
        }
        locationRecord.type_.addInt(i);
    }

    /**
     * Third long-typed list. Ticks go into long lists, while the other measurements are stored as
     * ints.
     */
    static void setUtcTick(LocationRecord locationRecord, long j) {
        if (!locationRecord.utcTick_.isModifiable()) {
            locationRecord.utcTick_ = GeneratedMessage.mutableCopyLongList(locationRecord.utcTick_);
        }
        locationRecord.utcTick_.addLong(j);
    }

    /**
     * The Builder comes from createBuilder on the shared default instance. The cast matches the
     * Builder created by NEW_BUILDER below.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LocationRecord();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                // Field names are passed as strings, so renaming any list field above needs the
                // same change here.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"lon_", "lat_", "", "type_", "speed_", "dir_", "", "sourceTick_", "localTick_", "utcTick_", "subtype_", "speedAcc_", "directionAcc_", ""});
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    // The null check is repeated under the class lock, so concurrent first calls
                    // publish a single shared SchemaWrapper.
                    synchronized (LocationRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new SchemaWrapper(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, meaning initialized. The SET case stores nothing.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessage.registerDefaultInstance(LocationRecord.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends BuilderBase<LocationRecord, Builder> implements MessageView {
        /**
         * Starts from DEFAULT_INSTANCE. copyOnWrite() in each setter runs before any helper
         * touches this.instance.
         */
        private Builder() {
            super(LocationRecord.DEFAULT_INSTANCE);
        }

        /**
         * Every setter returns this, so samples can be chained, for example setLat(a).setLon(b).
         * Calling the same setter again adds a second element to that list.
         */
        public Builder setAccuracy(int i) {
            copyOnWrite();
            LocationRecord.setAccuracy(this.instance, i);
            return this;
        }

        public Builder setAltitude(int i) {
            copyOnWrite();
            LocationRecord.setAltitude(this.instance, i);
            return this;
        }

        public Builder setDir(int i) {
            copyOnWrite();
            LocationRecord.setDir(this.instance, i);
            return this;
        }

        public Builder setDirectionAcc(int i) {
            copyOnWrite();
            LocationRecord.setDirectionAcc(this.instance, i);
            return this;
        }

        public Builder setLat(int i) {
            copyOnWrite();
            LocationRecord.setLat(this.instance, i);
            return this;
        }

        /**
         * Takes a long so the full tick value reaches the long list.
         */
        public Builder setLocalTick(long j) {
            copyOnWrite();
            LocationRecord.setLocalTick(this.instance, j);
            return this;
        }

        public Builder setLon(int i) {
            copyOnWrite();
            LocationRecord.setLon(this.instance, i);
            return this;
        }

        public Builder setQuality(int i) {
            copyOnWrite();
            LocationRecord.setQuality(this.instance, i);
            return this;
        }

        public Builder setSourceTick(long j) {
            copyOnWrite();
            LocationRecord.setSourceTick(this.instance, j);
            return this;
        }

        public Builder setSpeedAcc(int i) {
            copyOnWrite();
            LocationRecord.setSpeedAcc(this.instance, i);
            return this;
        }

        public Builder setSpeed(int i) {
            copyOnWrite();
            LocationRecord.setSpeed(this.instance, i);
            return this;
        }

        public Builder setSubtype(int i) {
            copyOnWrite();
            LocationRecord.setSubtype(this.instance, i);
            return this;
        }

        public Builder setType(int i) {
            copyOnWrite();
            LocationRecord.setType(this.instance, i);
            return this;
        }

        /**
         * Like the other builder setters, this appends to the list rather than replacing its
         * contents.
         */
        public Builder setUtcTick(long j) {
            copyOnWrite();
            LocationRecord.setUtcTick(this.instance, j);
            return this;
        }
    }
}
