/*
 * Abstract base with no state, whose int constructor ignores its argument and chains to the
 * no-argument one.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ja4 {
   public ja4() {
   }

   public ja4(int i) {
      this();
   }
}
