/*
 * Lazily resolved field value whose equality, hash and string form all come from the value
 * returned by getOrSetValue(null). LazyIterator wraps a map iterator so that entries whose value
 * is a LazyField come back as LazyEntry. LazyEntry resolves the value on getValue and accepts only
 * ProtoMessage values on setValue.
 */
package app.location;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public class LazyField extends LazyFieldHolder {

    static class LazyEntry<K> implements Map.Entry<K, Object> {
        private Map.Entry<K, LazyField> entry;

        private LazyEntry(Map.Entry<K, LazyField> entry) {
            this.entry = entry;
        }

        public LazyField getLazyMessage() {
            return this.entry.getValue();
        }

        @Override
        public K getKey() {
            return this.entry.getKey();
        }

        @Override
        public Object getValue() {
            LazyField lazyField = this.entry.getValue();
            // A null map value yields null instead of being resolved.
            return lazyField == null ? null : lazyField.getOrSetValue(null);
        }

        @Override
        public Object setValue(Object obj) {
            if (obj instanceof ProtoMessage) {
                // Delegates to setValue2 and returns its result. The cast is guarded by the
                // instanceof check above.
                return this.entry.getValue().setValue2((ProtoMessage) obj);
            }
            throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        }
    }

    static class LazyIterator<K> implements Iterator {
        private Iterator<Map.Entry<K, Object>> iterator;

        public LazyIterator(Iterator<Map.Entry<K, Object>> it) {
            this.iterator = it;
        }

        @Override
        public boolean hasNext() {
            return this.iterator.hasNext();
        }

        @Override
        public Object next() {
            Map.Entry entry = this.iterator.next();
            // Entries with any other value type pass through unchanged.
            return entry.getValue() instanceof LazyField ? new LazyEntry(entry) : entry;
        }

        @Override
        public void remove() {
            this.iterator.remove();
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Compares the resolved value against obj itself, so a LazyField equals the plain value it
        // resolves to. hashCode below uses the same value to stay consistent with this.
        return Objects.equals(getOrSetValue(null), obj);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getOrSetValue(null));
    }

    @Override
    public String toString() {
        return String.valueOf(getOrSetValue(null));
    }
}
