/*
 * Rectangle value made of four float edges; equality, hash and text form all use the four edges.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class Frame2 extends AbstractEmptyBase4 {
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;

   public Frame2(float left, float top, float right, float bottom) {
      super(0);
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Frame2)) {
         return false;
      } else {
         Frame2 frame = (Frame2)other;
         // Float.compare treats NaN as equal to NaN and -0.0 as different from 0.0, unlike ==,
         // which keeps equals in step with the bit-based hash.
         if(Float.compare(this.left, frame.left) != 0) {
            return false;
         } else if(Float.compare(this.top, frame.top) != 0) {
            return false;
         } else if(Float.compare(this.right, frame.right) != 0) {
            return false;
         } else {
            return Float.compare(this.bottom, frame.bottom) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is built with multiplier 31: left's bits times 31, then top and right folded in
      // through HashHelper.combine, and finally bottom's bits added.
      int hash = Float.floatToIntBits(this.left) * 31;
      int withTop = HashHelper.combine(this.top, hash, 31);
      int withRight = HashHelper.combine(this.right, withTop, 31);
      return Float.floatToIntBits(this.bottom) + withRight;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // For example, Frame2(0, 0, 10, 5) prints Frame(left=0.0, top=0.0, right=10.0, bottom=5.0).
      return builder.append("Frame(left=").append(this.left).append(", top=").append(this.top).append(", right=").append(this.right).append(", bottom=").append(this.bottom).append(')').toString();
   }
}
