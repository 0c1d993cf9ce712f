/*
 * Presents a live view of a backing set that shows only the elements passing a predicate. Each Set
 * method delegates to a helper that consults the predicate, so iteration, size, contains, isEmpty
 * and toArray skip elements that fail it. add and addAll pass every element through
 * Checks.checkArgument on the predicate before touching the backing set. Removal and clear affect
 * only matching elements, so failing elements stay in the backing set. Every change writes
 * straight through to the backing set.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class PredicatedSet extends AbstractCollection implements Set {

   public final Collection collection;
   public final ObjectFilter predicate;

   /**
    * The set is stored as given, so later changes to it show through this view.
    */
   public PredicatedSet(Set set, ObjectFilter predicate) {
      this.collection = set;
      this.predicate = predicate;
   }

   public final Iterator iteratorFiltered() {
      // Each call wraps a fresh iterator of the backing collection, so removal through it acts on
      // the backing set.
      return new FilteringIterator(this.collection.iterator(), this.predicate);
   }

   public final Object[] toArrayFiltered() {
      FilteringIterator ii = (FilteringIterator) iteratorFiltered();
      ArrayList<Object> list = new ArrayList<>();
      // Filtered elements are collected into a list first, because the backing set's size counts
      // elements the predicate rejects.
      IteratorUtils.addAll(list, ii);
      return list.toArray();
   }

   public final Object[] toTypedArrayFiltered(Object[] other) {
      FilteringIterator ii = (FilteringIterator) iteratorFiltered();
      ArrayList<Object> list = new ArrayList<>();
      IteratorUtils.addAll(list, ii);
      // Follows List.toArray(T[]) rules: other is filled and reused if it is large enough, and
      // otherwise a new array of its runtime type is returned.
      return list.toArray(other);
   }

   public final boolean removeValid(Object object) {
      // An element that is present but fails the predicate is left in place, and the call returns
      // false.
      return containsValid(object) && this.collection.remove(object);
   }

   public final boolean removeAllMatching(Collection intersect) {
      boolean result = false;
      final Iterator<Object> iterator = this.collection.iterator();
      while (iterator.hasNext()) {
         final Object obj = iterator.next();
         // Both tests must pass, so an element listed in intersect but rejected by the predicate
         // survives.
         if (predicate.test(obj) && intersect.contains(obj)) {
            iterator.remove();
            result = true;
         }
      }
      return result;
   }

   public final boolean retainAllMatching(Collection retain) {
      boolean result = false;
      final Iterator<Object> iterator = this.collection.iterator();
      while (iterator.hasNext()) {
         final Object obj = iterator.next();
         // Only matching elements absent from retain are dropped, and elements the predicate
         // rejects survive whatever retain holds.
         if (predicate.test(obj) && !retain.contains(obj)) {
            iterator.remove();
            result = true;
         }
      }
      return result;
   }

   public final void clearMatching() {
      // Removes just the matching elements, so after clear the backing set can still hold rejected
      // ones.
      CollectionUtils.removeIf(this.collection, predicate);
   }

   public final boolean containsValid(Object object) {
      boolean contained = false;
      // Backing collections may reject foreign or null elements.
      try {
         contained = this.collection.contains(object);
      } catch (final ClassCastException | NullPointerException ignored) {
      }
      // Because of short-circuiting, the predicate is tested only on objects the backing set
      // actually holds. A failed lookup counts as absent.
      return contained && predicate.test(object);
   }

   public final int countValid() {
      // Walks the whole backing collection on every call, so size takes time proportional to the
      // backing set, not to the visible count.
      int total = 0;
      for (final Object object : this.collection) {
         if (predicate.test(object)) {
            total++;
         }
      }
      return total;
   }

   public final boolean containsAllValid(Collection coll) {
      for (final Object current : coll) {
         // Goes through contains, so each element must be both present and passing the predicate.
         if (!contains(current)) {
            return false;
         }
      }
      return true;
   }

   public final boolean addChecked(Object object) {
      // The predicate is checked before the backing add is reached.
      Checks.checkArgument(this.predicate.test(object));
      return this.collection.add(object);
   }

   public final boolean addAllChecked(Collection object) {
      // Every entry is checked before the single backing addAll, so the backing set is not touched
      // until all entries have been tested.
      for (Object entry : object) {
         Checks.checkArgument(this.predicate.test(entry));
      }
      return this.collection.addAll(object);
   }

   public final boolean hasNoMatching() {
      // The view is empty when no element matches, even if the backing set holds rejected
      // elements.
      return !CollectionUtils.anyMatch(this.collection, predicate);
   }

   @Override
   public final boolean isEmpty() {
      return hasNoMatching();
   }

   @Override
   public final Iterator iterator() {
      return iteratorFiltered();
   }

   @Override
   public final Object[] toArray() {
      return toArrayFiltered();
   }

   @Override
   public final Object[] toArray(Object[] array) {
      return toTypedArrayFiltered(array);
   }

   @Override
   public final int size() {
      return countValid();
   }

   @Override
   public final boolean add(Object object) {
      return addChecked(object);
   }

   @Override
   public final boolean addAll(Collection object) {
      return addAllChecked(object);
   }

   @Override
   public final boolean remove(Object object) {
      return removeValid(object);
   }

   @Override
   public final boolean removeAll(Collection intersect) {
      return removeAllMatching(intersect);
   }

   @Override
   public final boolean retainAll(Collection retain) {
      return retainAllMatching(retain);
   }

   @Override
   public final void clear() {
      clearMatching();
   }

   @Override
   public final boolean contains(Object object) {
      return containsValid(object);
   }

   @Override
   public final boolean containsAll(Collection coll) {
      return containsAllValid(coll);
   }

   @Override
   public final boolean equals(Object object) {
      if (object == this) {
         return true;
      }
      if (object instanceof Set) {
         final Set<?> set = (Set) object;
         try {
            // Compares the filtered size and filtered membership. A set whose size or membership
            // check throws NullPointerException or ClassCastException is treated as unequal.
            return size() == set.size() && containsAll(set);
         } catch (final NullPointerException | ClassCastException ignored) {
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return HashUtils2.hashCodeOf(this);
   }
}
