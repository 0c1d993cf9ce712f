/*
 * Read-only Collection over a byte array whose elements are UnsignedByte values. Queries work
 * straight on the array, which is stored as given rather than copied, so later writes to it show
 * through. Every mutating method throws UnsupportedOperationException. Iteration and array
 * conversion go through UnsignedByteIterator and ArrayConversions.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class UByteCollection implements Collection, MarkerInterface2 {

      public final byte[] storage;

      public UByteCollection(byte[] storage) {
            this.storage = storage;
      }

      @Override
      public final boolean add(Object element) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }

      @Override
      public final boolean addAll(Collection collection) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }

      @Override
      public final void clear() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }

      @Override
      public final boolean contains(Object element) {
            // Anything other than an UnsignedByte, null included, is never contained.
            if (!(element instanceof UnsignedByte)) {
                  return false;
            }
            byte value = ((UnsignedByte) element).value;
            byte[] storage = this.storage;
            Preconditions5.checkNotNull(storage, "<this>");
            // Linear scan over the raw signed bytes; equal bit patterns match whatever their
            // unsigned reading.
            for (byte item : storage) {
                  if (item == value) {
                        return true;
                  }
            }
            return false;
      }

      @Override
      public final boolean containsAll(Collection elements) {
            Preconditions5.checkNotNull(elements, "elements");
            byte[] storage = this.storage;
            // An empty argument counts as contained, even when storage is empty.
            if (elements.isEmpty()) {
                  return true;
            }
            Iterator iterator = elements.iterator();
            while (iterator.hasNext()) {
                  Object element = iterator.next();
                  // One foreign element fails the whole check; each element costs a full scan, so
                  // m elements over n bytes take up to m times n comparisons.
                  if (!(element instanceof UnsignedByte)) {
                        return false;
                  }
                  byte value = ((UnsignedByte) element).value;
                  Preconditions5.checkNotNull(storage, "<this>");
                  boolean found = false;
                  for (byte item : storage) {
                        if (item == value) {
                              found = true;
                              break;
                        }
                  }
                  if (!found) {
                        return false;
                  }
            }
            return true;
      }

      @Override
      public final boolean equals(Object other) {
            // Only another UByteCollection can be equal; the two arrays are compared by
            // Preconditions5.areEqual.
            return other instanceof UByteCollection && Preconditions5.areEqual(this.storage, ((UByteCollection) other).storage);
      }

      @Override
      public final int hashCode() {
            // Content-based hash, so collections over equal byte contents hash alike.
            return Arrays.hashCode(this.storage);
      }

      @Override
      public final boolean isEmpty() {
            // Size and emptiness come straight from the array length, so an empty array gives size
            // 0.
            return this.storage.length == 0;
      }

      @Override
      public final Iterator iterator() {
            // Returns a fresh iterator over the same array on each call.
            return new UnsignedByteIterator(this.storage);
      }

      @Override
      public final boolean remove(Object element) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }

      @Override
      public final boolean removeAll(Collection collection) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }

      @Override
      public final boolean retainAll(Collection collection) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }

      @Override
      public final int size() {
            return this.storage.length;
      }

      @Override
      public final Object[] toArray() {
            // Both toArray forms delegate to ArrayConversions, passing this collection.
            return ArrayConversions.toArray(this);
      }

      @Override
      public final String toString() {
            // Labelled UByteArray, with the bytes printed as signed values by Arrays.toString.
            return "UByteArray(storage=" + Arrays.toString(this.storage) + ")";
      }

      @Override
      public final Object[] toArray(Object[] array) {
            Preconditions5.checkNotNull(array, "array");
            return ArrayConversions.copyToArray(this, array);
      }
}
