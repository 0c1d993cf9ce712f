/*
 * Key-set view over a MapBasedMultimap's map from keys to value collections. Queries, equality and
 * hashing go straight to the backing map or its key set. A removal also clears the removed key's
 * collection and subtracts that collection's size from the owner's size field.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class KeySetView extends KeySetBase {
   public final MapBasedMultimap owner;
   public final Map map;

   public KeySetView(MapBasedMultimap owner, Map map) {
      super();
      this.owner = owner;
      this.map = map;
   }

   @Override
   public final void clear() {
      // Each key is removed through KeyIterator.remove, the same path iterator users take, instead
      // of by clearing the map directly.
      Iterator iterator = this.iterator();

      while(true) {
         KeyIterator keyIterator = (KeyIterator)iterator;
         if(!keyIterator.hasNext()) {
            return;
         }

         keyIterator.next();
         keyIterator.remove();
      }
   }

   @Override
   public final boolean contains(Object element) {
      return this.map.containsKey(element);
   }

   @Override
   public final boolean containsAll(Collection elements) {
      return this.map.keySet().containsAll(elements);
   }

   @Override
   public final boolean equals(Object other) {
      // Delegating to the map's key set makes this view equal to any Set holding the same keys.
      return this == other || this.map.keySet().equals(other);
   }

   @Override
   public final int hashCode() {
      return this.map.keySet().hashCode();
   }

   @Override
   public final boolean isEmpty() {
      return this.map.isEmpty();
   }

   @Override
   public final Iterator iterator() {
      Iterator entries = this.map.entrySet().iterator();
      // KeyIterator walks the map's entries and is given this view as well.
      return new KeyIterator(this, entries);
   }

   @Override
   public final boolean remove(Object element) {
      // For example, removing a key mapped to a three-element collection empties it, lowers
      // owner.size by 3 and returns true. An absent key, or one mapped to an empty collection,
      // returns false.
      Collection values = (Collection)this.map.remove(element);
      int removed;
      if(values != null) {
         removed = values.size();
         values.clear();
         this.owner.size -= removed;
      } else {
         removed = 0;
      }

      return removed > 0;
   }

   @Override
   public final int size() {
      return this.map.size();
   }
}
