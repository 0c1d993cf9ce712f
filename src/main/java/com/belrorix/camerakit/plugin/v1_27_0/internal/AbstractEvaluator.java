/*
 * Abstract AbstractLensBase3 subclass whose two constructors both end up passing 0 to the
 * superclass.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractEvaluator extends AbstractLensBase3 {
   public AbstractEvaluator() {
      super(0);
   }

   public AbstractEvaluator(int i) {
      this();
   }
}
