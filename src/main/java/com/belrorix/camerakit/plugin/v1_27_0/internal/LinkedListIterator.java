/*
 * Fail-fast iterator over the nodes of an OrderedTreeMap that starts at header.prev and follows
 * prev links until it comes back to the header sentinel. nextNode returns the nodes one at a time,
 * and remove deletes the last returned node through the map.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class LinkedListIterator implements Iterator {
   public LinkedMapNode nextEntry;
   public LinkedMapNode lastReturned;
   /**
    * Snapshot of the map's modCount; any change made other than through this iterator's remove
    * makes the next nextNode call throw ConcurrentModificationException.
    */
   public int expectedModCount;
   public final OrderedTreeMap collection;

   public LinkedListIterator(OrderedTreeMap collection) {
      this.collection = collection;
      this.nextEntry = collection.header.prev;
      this.lastReturned = null;
      this.expectedModCount = collection.modCount;
   }

   public final LinkedMapNode nextNode() {
      LinkedMapNode node = this.nextEntry;
      OrderedTreeMap collection = this.collection;
      if (node != collection.header) {
         if (collection.modCount == this.expectedModCount) {
            this.nextEntry = node.prev;
            this.lastReturned = node;
            return node;
         } else {
            throw new ConcurrentModificationException();
         }
      } else {
         throw new NoSuchElementException();
      }
   }

   @Override
   public final boolean hasNext() {
      boolean hasNext;
      if (this.nextEntry != this.collection.header) {
         hasNext = true;
      } else {
         hasNext = false;
      }

      return hasNext;
   }

   @Override
   public final void remove() {
      LinkedMapNode node = this.lastReturned;
      if (node != null) {
         // remove is allowed once per nextNode: lastReturned is cleared so a second call throws
         // IllegalStateException, and the modCount snapshot is refreshed so iteration can go on.
         this.collection.removeNode(node, true);
         this.lastReturned = null;
         this.expectedModCount = this.collection.modCount;
      } else {
         throw new IllegalStateException();
      }
   }
}
