/*
 * Gets the observable for a lens by fetching a mapper from lensProvider and applying it to the
 * lens.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensLookup implements MapperFunction {
   public final ValueProvider lensProvider;

   public LensLookup(ValueProvider lensProvider) {
      this.lensProvider = lensProvider;
   }

   @Override
   public final Object map(Object value) {
      Lens lens = (Lens)value;
      Intrinsics2.checkNotNullParameter(lens, "lens");
      // The provider is read on every call rather than once in the constructor.
      return (Observable3)((MapperFunction)this.lensProvider.getValue()).map(lens);
   }
}
