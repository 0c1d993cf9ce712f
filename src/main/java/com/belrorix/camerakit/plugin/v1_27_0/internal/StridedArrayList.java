/*
 * Read-only list view of count elements of a shared array, reported as a partial view.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

// Exposes every second element of the backing array, starting at the given offset.
public final class StridedArrayList extends ImmutableProtoList {
   public final transient int offset;
   public final transient int count;
   public final transient Object[] array;

   public StridedArrayList(int offset, int count, Object[] array) {
      this.array = array;
      this.offset = offset;
      this.count = count;
   }

   @Override
   public final boolean isPartialView() {
      return true;
   }

   @Override
   public final Object get(int index) {
      Checks.checkElementIndex(index, this.count);
      // Index i maps to array[2 * i + offset], so offset 1 and index 2 read array[5]; the bound is
      // checked against count, not the array length.
      return this.array[index * 2 + this.offset];
   }

   @Override
   public final int size() {
      return this.count;
   }
}
