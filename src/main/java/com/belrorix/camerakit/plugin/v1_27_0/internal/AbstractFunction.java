/*
 * Abstract AbstractCompatBase subclass whose two constructors both end up passing 0 to the
 * superclass.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractFunction extends AbstractCompatBase {
   public AbstractFunction() {
      super(0);
   }

   public AbstractFunction(int i) {
      this();
   }
}
