/*
 * Base for map entries; it assumes the instance is a ListMapEntry and reads that entry's key and
 * values fields directly. It follows the Map.Entry contract: entries match when both key and value
 * are equal under null-safe comparison, the hash is the XOR of the two hashes with null counted as
 * 0, and the text is key=values.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;

public abstract class MapEntryBase implements Map.Entry {
   @Override
   public final boolean equals(Object other) {
      boolean result;
      boolean valuesEqual;
      if (other instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry)other;
         // Any other subclass fails this cast with a ClassCastException.
         ListMapEntry self = (ListMapEntry)this;
         result = true;
         if (NullSafeEquals.equal(self.key, entry.getKey())) {
            if (NullSafeEquals.equal(self.values, entry.getValue())) {
               valuesEqual = true;
            } else {
               valuesEqual = false;
            }

            if (valuesEqual) {
               return result;
            }
         }
      }

      result = false;
      return result;
   }

   @Override
   public final int hashCode() {
      ListMapEntry self = (ListMapEntry)this;
      int keyHash;
      if (self.key == null) {
         keyHash = 0;
      } else {
         keyHash = self.key.hashCode();
      }

      int valueHash;
      if (self.values == null) {
         valueHash = 0;
      } else {
         valueHash = self.values.hashCode();
      }

      // For example, a key hash of 5 and a values hash of 3 give 6.
      return keyHash ^ valueHash;
   }

   @Override
   public final String toString() {
      ListMapEntry self = (ListMapEntry)this;
      return self.key + "=" + self.values;
   }
}
