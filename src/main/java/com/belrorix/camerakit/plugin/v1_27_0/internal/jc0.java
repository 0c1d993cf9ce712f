/*
 * da7 that, on each a(emitter) call, builds an x10 from marker, supplier, first, tracker, second
 * and mapper, then hands it to host.m. It ties the returned handle to the emitter through m44.f
 * and then calls z50.h with the host and the stored time c.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class jc0 implements da7 {
   public final z50 b;
   public final long c;
   public final uh4 d;
   public final sc3 e;
   public final Object f;
   public final Object g;
   public final vy3 h;
   /**
    * The tracker parameter lands in a rather than following parameter order, and x10 takes it as
    * its fourth argument.
    */
   public final ok1 a;

   public jc0(z50 host, long time, uh4 marker, sc3 supplier, Object first, ok1 tracker, Object second, vy3 mapper) {
      super();
      this.b = host;
      this.c = time;
      this.d = marker;
      this.e = supplier;
      this.f = first;
      this.g = second;
      this.h = mapper;
      this.a = tracker;
   }

   @Override
   public final void a(po2 emitter) {
      z50 host = this.b;
      x10 task = new x10(this.d, this.e, this.f, this.a, this.g, this.h);
      gy4 handle = host.m(task);
      // The handle is tied to the emitter before z50.h runs with the stored time.
      m44.f((s12)emitter, handle);
      z50.h(this.b, this.c);
   }
}
