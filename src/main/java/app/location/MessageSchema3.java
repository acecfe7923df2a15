/*
 * Declares map-field operations on untyped message objects: reading maps or mutable maps, entry
 * metadata and keys, comparing fields, freezing, checking initialization and merging.
 */
package app.location;

import java.util.Map;

interface MessageSchema3 {
    int compareField(int index, Object vt1, Object val2);
    Map<?, ?> getMap(Object message);
    Map<?, ?> getMutableMap(Object message);
    MapEntryLite.MapEntryType<?, ?> getMapEntry(Object mapDefaultEntry);
    Object getKeyOf(Object mapEntryLite);
    Object toImmutable(Object object);
    boolean isInitialized(Object message);
    Object mergeFrom(Object destination, Object source);
}
