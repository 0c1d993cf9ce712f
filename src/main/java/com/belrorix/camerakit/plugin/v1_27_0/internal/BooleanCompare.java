/*
 * Orders two booleans with false before true, and returns 0 when they are equal.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class BooleanCompare {
   public static int compare(boolean first, boolean second) {
      int result;
      if (first == second) {
         result = 0;
      } else {
         result = first ? 1 : -1;
      }
      return result;
   }
}
