/*
 * Wraps an Android Surface together with a flag that decides whether a() releases it, and b()
 * returns the wrapped surface.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.Surface;

public final class j95 implements pv0 {
   public final Surface a;
   /**
    * When false, a() leaves the surface alone, so whoever created it stays responsible for
    * releasing it.
    */
   public final boolean b;

   public j95(Surface surface, boolean owned) {
      super();
      o9.e(surface, "surface");
      this.a = surface;
      this.b = owned;
   }

   // Releases the surface only when this holder owns it.
   @Override
   public final void a() {
      if (this.b) {
         this.a.release();
      }

   }

   @Override
   public final Surface b() {
      return this.a;
   }
}
