/*
 * Hands out a lens request executor built by LensCoreFactory3 from this provider, obtained through
 * a lazy provider in publication mode that create reads on each call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensCoreProvider4 implements FrameSource2 {
   public final CodecHost lensCore;
   public final ValueProvider lazyProvider;

   public LensCoreProvider4(CodecHost lensCore) {
      Intrinsics2.checkNotNullParameter(lensCore, "lensCore");
      this.lensCore = lensCore;
      this.lazyProvider = LazyProvider.lazyOf(LazyMode.PUBLICATION, new LensCoreFactory3(this));
   }

   @Override
   public final LensRequestExecutor create() {
      return (LensRequestExecutor)this.lazyProvider.getValue();
   }
}
