/*
 * On each M call, subscribes the given observer to source b through a new ny6 that carries the
 * mapper d, so every subscription gets its own ny6.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class j97 extends zl {
   public final hp5 b;
   public final q17 d;

   public j97(hp5 source, q17 mapper) {
      super();
      this.b = source;
      this.d = mapper;
   }

   @Override
   public final void M(p61 observer) {
      this.b.c(new ny6(observer, this.d));
   }
}
