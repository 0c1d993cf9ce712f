/*
 * Iterates an ImmutableProtoList from a start index, fetching each element by position; the size
 * is fixed when the iterator is constructed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class IndexedListView extends AbstractIndexedListIterator {
   public final ImmutableProtoList list;

   public IndexedListView(ImmutableProtoList list, int start) {
      super(list.size(), start);
      this.list = list;
   }

   @Override
   public final Object get(int index) {
      return this.list.get(index);
   }
}
