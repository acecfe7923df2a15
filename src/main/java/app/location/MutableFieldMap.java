/*
 * A LinkedHashMap that can be frozen: every mutating override calls ensureMutable first and throws
 * UnsupportedOperationException after makeImmutable(). put and putAll reject null keys and values.
 * equals and hashCode treat byte[] values by content rather than identity, so two maps holding
 * equal byte arrays compare and hash the same. A frozen empty instance is shared through
 * emptyMap(), and mutableCopy() returns a new writable map with the same entries.
 */
package app.location;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MutableFieldMap<K, V> extends LinkedHashMap<K, V> {
    private static final MutableFieldMap EMPTY;
    private boolean mutable = true;

    private static int valueHash(Object value) {
        // Byte arrays get a content hash: start from the length, fold each byte as h*31 + b, and
        // map a result of 0 to 1. For example, {1, 2} gives 2, then 63, then 1955.
        // Lists.ImmutableList values are refused with UnsupportedOperationException, and other
        // values use their own hashCode().
        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            byte[] emptyBytes = Lists.EMPTY_BYTES;
            int length = bytes.length;
            int i = length;
            for (int i2 = 0; i2 < length; i2++) {
                i = (i * 31) + bytes[i2];
            }
            if (i == 0) {
                return 1;
            }
            return i;
        } else if (!(value instanceof Lists.ImmutableList)) {
            return value.hashCode();
        } else {
            throw new UnsupportedOperationException();
        }
    }

    public static <K, V> MutableFieldMap<K, V> emptyMap() {
        return EMPTY;
    }

    private void ensureMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.Map, java.util.AbstractMap
    public final void clear() {
        ensureMutable();
        super.clear();
    }

    public final void mergeFrom(MutableFieldMap<K, V> other) {
        ensureMutable();
        if (!other.isEmpty()) {
            putAll(other);
        }
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.Map, java.util.AbstractMap
    public final Set<Map.Entry<K, V>> entrySet() {
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    public final boolean equals(Object o) {
        int i;
        // Accepts any Map, not only this class. The sizes must match, and then every key must be
        // present in o with an equal value. Byte arrays are compared with Arrays.equals only when
        // both sides are byte[].
        if (!(o instanceof Map)) {
            return false;
        }
        Map map = (Map) o;
        if (this == map) {
            i = 1;
        } else if (size() != map.size()) {
            i = 0;
        } else {
            Iterator<Map.Entry<K, V>> it = entrySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    i = 1;
                    break;
                }
                Map.Entry<K, V> entry = it.next();
                if (!map.containsKey(entry.getKey())) {
                    i = 0;
                    break;
                }
                Object value = entry.getValue();
                Object obj = map.get(entry.getKey());
                if (((value instanceof byte[]) && (obj instanceof byte[])) ? !Arrays.equals((byte[]) value, (byte[]) obj) : !value.equals(obj)) {
                    i = 0;
                    break;
                }
            }
        }
        if (i != 0) {
            return true;
        }
        return false;
    }

    public final boolean isMutable() {
        return this.mutable;
    }

    public final void makeImmutable() {
        this.mutable = false;
    }

    public final MutableFieldMap<K, V> mutableCopy() {
        // Returns a new, writable map even when this one is frozen. The entries are copied, but
        // keys and values are the same objects, not clones.
        if (isEmpty()) {
            return new MutableFieldMap<>();
        }
        return new MutableFieldMap<>(this);
    }

    public final int hashCode() {
        int i = 0;
        for (Map.Entry<K, V> entry : entrySet()) {
            // Each entry contributes key-hash XOR value-hash, and the sum does not depend on
            // insertion order.
            i += (valueHash(entry.getKey()) ^ valueHash(entry.getValue()));
        }
        return i;
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.Map, java.util.AbstractMap
    public final V put(K key, V v) {
        ensureMutable();
        byte[] emptyBytes = Lists.EMPTY_BYTES;
        // Calling getClass() on a null key or value throws NullPointerException, so nulls are
        // rejected before anything is stored.
        key.getClass();
        v.getClass();
        return (V) super.put(key, v);
    }

    @Override // java.util.Map, java.util.HashMap, java.util.LinkedHashMap, java.util.AbstractMap
    public final void putAll(Map<? extends K, ? extends V> m) {
        ensureMutable();
        // Every entry is checked before super.putAll runs, so a null anywhere leaves this map
        // unchanged.
        for (K k : m.keySet()) {
            V v = (V) m.get(k);
            byte[] emptyBytes = Lists.EMPTY_BYTES;
            k.getClass();
            v.getClass();
        }
        super.putAll(m);
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.Map, java.util.AbstractMap
    public final V remove(Object key) {
        ensureMutable();
        return (V) super.remove(key);
    }

    private MutableFieldMap(Map<K, V> map) {
        super(map);
    }

    private MutableFieldMap() {
        this.mutable = true;
    }

    static {
        // The shared empty map is frozen at class load, so any write through emptyMap() throws
        // UnsupportedOperationException.
        MutableFieldMap mutableFieldMap = new MutableFieldMap();
        EMPTY = mutableFieldMap;
        mutableFieldMap.mutable = false;
    }
}
