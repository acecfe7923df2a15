/*
 * Keeps a message field as a parsed value, as serialized bytes, or as both, and fills in the
 * missing side on demand. getOrSetValue and getBytes each fill a missing side under the holder's
 * lock and cache it, while setValue2 replaces the value and drops the cached bytes.
 */
package app.location;

public class LazyFieldHolder {
    static {
        Bootstrap.getEmptyRegistry();
    }

    protected volatile ProtoMessage value;
    private volatile ByteString bytes;

    /**
     * Cached bytes win, then the value's own size; 0 when neither is held.
     */
    public int getSerializedSize() {
        if (bytes != null) {
            return bytes.size();
        }
        if (value != null) {
            return value.getSerializedSize();
        }
        return 0;
    }

    public ProtoMessage getOrSetValue(final ProtoMessage defaultInstance) {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = defaultInstance;
                    bytes = ByteString.EMPTY;
                }
            }
        }
        return value;
    }

    public ByteString getBytes() {
        if (bytes != null) {
            return bytes;
        }
        synchronized (this) {
            if (bytes != null) {
                return bytes;
            }
            bytes = value == null ? ByteString.EMPTY : value.toByteString();
            return bytes;
        }
    }

    public ProtoMessage setValue2(final ProtoMessage newValue) {
        ProtoMessage originalValue = value;
        // Clears the cached bytes before storing the new value so the next getBytes reserializes
        // it; no lock is taken here.
        this.bytes = null;
        value = newValue;
        return originalValue;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyFieldHolder)) {
            return false;
        }
        LazyFieldHolder other = (LazyFieldHolder) obj;

        // Both values null: compare serialized bytes. One side null: that side is filled with the
        // other's default instance through getOrSetValue, so equals can change the holder it
        // inspects.
        MessageView thisValue = value;
        MessageView otherValue = other.value;
        if (thisValue == null && otherValue == null) {
            return getBytes().equals(other.getBytes());
        } else if (thisValue != null && otherValue != null) {
            return thisValue.equals(otherValue);
        } else if (thisValue != null) {
            return thisValue.equals(other.getOrSetValue(thisValue.getDefaultInstanceForType()));
        } else {
            return getOrSetValue(otherValue.getDefaultInstanceForType()).equals(otherValue);
        }
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, which may compare by bytes or by value.
        return 1;
    }
}
