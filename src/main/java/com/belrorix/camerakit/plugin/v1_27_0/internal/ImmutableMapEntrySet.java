/*
 * An entry-set view of an ImmutableMap2. Iteration and copying go through the list view that
 * createAsList builds around this set. Membership is checked against the map rather than by
 * scanning entries, and the size is the count passed to the constructor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;

public final class ImmutableMapEntrySet extends ImmutableCollection2 {
   @Override
   public final int copyInto(int index, Object[] dst) {
      return asList().copyInto(index, dst);
   }

   @Override
   public final boolean contains(Object object) {
      // Anything that is not a Map.Entry is reported as absent.
      if (object instanceof Map.Entry) {
         Map.Entry<?, ?> entry = (Map.Entry<?, ?>) object;
         Object key = entry.getKey();
         Object value = entry.getValue();
         // An entry matches when its value is non-null and equals the map's value for its key, so
         // an entry with a null value is never reported as contained.
         return value != null && value.equals(map.get(key));
      } else {
         return false;
      }
   }

   @Override
   public final boolean hasKnownSize() {
      return true;
   }

   @Override
   public final ImmutableProtoList createAsList() {
      // The list that copyInto and iterator delegate to through asList.
      return new ImmutableEntryList(this);
   }

   @Override
   public final ReadOnlyIterator iterator() {
      // Iterates by walking the list view from its first position.
      return asList().listIterator(0);
   }

   @Override
   public final int size() {
      return size;
   }

   public ImmutableMapEntrySet(ImmutableMap2 map, Object[] entries, int size) {
      this.map = map;
      this.entries = entries;
      // The offset is fixed at 0 by this constructor.
      this.offset = 0;
      this.size = size;
   }

   public final transient ImmutableMap2 map;

   public final transient Object[] entries;

   public final transient int offset;

   public final transient int size;
}
