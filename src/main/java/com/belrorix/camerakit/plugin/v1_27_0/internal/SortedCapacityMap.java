/*
 * SmallSortedMap of the given capacity; put casts each key to Comparable for putEntry, so any
 * other key throws ClassCastException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SortedCapacityMap extends SmallSortedMap {
   public SortedCapacityMap(int capacity) {
      super(capacity, 0);
   }

   @Override
   public final Object put(Object key, Object value) {
      return this.putEntry((Comparable)key, value);
   }
}
