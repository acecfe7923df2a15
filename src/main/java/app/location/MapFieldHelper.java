/*
 * Implements MapFieldAccessor for values held as MutableFieldMap, casting every Object argument to
 * that type, so a value of another type fails with ClassCastException. A map stays mutable until
 * toImmutable freezes it. isInitialized reports true only for a frozen map.
 */
package app.location;

import java.util.Iterator;
import java.util.Map;

class MapFieldHelper implements MapFieldAccessor {
   @Override
   public Map<?, ?> getMap(Object map) {
      return (MutableFieldMap) map;
   }

   @Override
   public Map<?, ?> getMutableMap(Object map) {
      return (MutableFieldMap) map;
   }

   @Override
   public Object toImmutable(Object map) {
      ((MutableFieldMap) map).makeImmutable();
      return map;
   }

   /**
    * Returns the target itself when the source is empty or the target is still mutable. A frozen
    * target is copied first and the copy is returned, so callers must keep the returned object.
    */
   @Override
   public Object mergeFrom(Object target, Object source) {
      MutableFieldMap targetMap = (MutableFieldMap) target;
      MutableFieldMap sourceMap = (MutableFieldMap) source;
      if(!sourceMap.isEmpty()) {
         if(!targetMap.isMutable()) {
            targetMap = targetMap.mutableCopy();
         }

         targetMap.mergeFrom(sourceMap);
      }

      return targetMap;
   }

   /**
    * Ignores its argument and returns a new mutable copy of the shared empty map.
    */
   @Override
   public Object getKeyOf(Object entry) {
      return MutableFieldMap.emptyMap().mutableCopy();
   }

   @Override
   public MapEntryPrototype.MapEntryType<?, ?> getMapEntry(Object entry) {
      ((MapEntryPrototype) entry).getClass();
      return null;
   }

   @Override
   public boolean isInitialized(Object map) {
      return !((MutableFieldMap) map).isMutable();
   }

   @Override
   public int compareField(int fieldNumber, Object map, Object entry) {
      MutableFieldMap fieldMap = (MutableFieldMap) map;
      MapEntryPrototype prototype = (MapEntryPrototype) entry;
      // An empty map gives 0 without using the field number.
      if(fieldMap.isEmpty()) {
         return 0;
      } else {
         Iterator iterator = fieldMap.entrySet().iterator();
         if(iterator.hasNext()) {
            Map.Entry mapEntry = (Map.Entry) iterator.next();
            mapEntry.getKey();
            mapEntry.getValue();
            prototype.getClass();
            SerializedSize.tagSize(fieldNumber);
            throw null;
         } else {
            return 0;
         }
      }
   }
}
