/*
 * Abstract base with no state; the int constructor ignores its argument.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractBase5 {
   public AbstractBase5() {
   }

   public AbstractBase5(int unused) {
      this();
   }
}
