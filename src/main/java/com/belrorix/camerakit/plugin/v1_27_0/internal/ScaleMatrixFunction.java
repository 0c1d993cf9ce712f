/*
 * Singleton two-argument function that turns two numbers into a new android Matrix scaling x and
 * y. For example, (2, 0.5) doubles width and halves height.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.graphics.Matrix;

public final class ScaleMatrixFunction extends FunctionBase implements BinaryFunction2 {
   public static final ScaleMatrixFunction INSTANCE = new ScaleMatrixFunction();

   public ScaleMatrixFunction() {
      super(2);
   }

   @Override
   public final Object combine(Object x, Object y) {
      float scaleX = ((Number)x).floatValue();
      float scaleY = ((Number)y).floatValue();
      Matrix matrix = new Matrix();
      matrix.setScale(scaleX, scaleY);
      return matrix;
   }
}
