/*
 * Integer helpers that find the last element a stepped progression reaches without passing its
 * end, using a modulo that never returns a negative result.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ProgressionUtilKt {
   public static final int differenceModulo(int a, int b, int modulus) {
      return mod(mod(a, modulus) - mod(b, modulus), modulus);
   }

   public static final int getProgressionLastElement(int start, int end, int step) {
      if (step > 0) {
         if (start < end) {
            // Trims end back onto the step grid. For start 0, end 10 and step 3: mod(10,3) -
            // mod(0,3) = 1, so the last element is 9.
            end -= differenceModulo(end, start, step);
         }
      } else {
         if (step >= 0) {
            throw new IllegalArgumentException("Step is zero.");
         }

         if (start > end) {
            end += differenceModulo(start, end, -step);
         }
      }

      return end;
   }

   public static final int mod(int value, int modulus) {
      value %= modulus;
      if (value < 0) {
         value += modulus;
      }

      return value;
   }
}
