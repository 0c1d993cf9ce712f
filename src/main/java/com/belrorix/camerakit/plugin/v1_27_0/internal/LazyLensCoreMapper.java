/*
 * Wraps each lens core value in a new LazyLensCoreHolder, using one shared stateless instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LazyLensCoreMapper extends FunctionBase implements ValueMapper4 {
   public static final LazyLensCoreMapper INSTANCE = new LazyLensCoreMapper();


   @Override
   public final Object map(Object value) {
      // The cast runs before the null check, so a value of another type fails with
      // ClassCastException.
      CodecHost lensCore = (CodecHost) value;
      Checks.checkParameterNotNull(lensCore, "lensCore");
      return new LazyLensCoreHolder(lensCore);
   }



   public LazyLensCoreMapper() {
      super(1);
   }
}
