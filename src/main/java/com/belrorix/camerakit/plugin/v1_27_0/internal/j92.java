/*
 * Builds a fresh fy1 from the eight values captured at construction each time a() is called, and
 * returns what sw.j makes of it. The input only goes through the t14 cast and the sq4.i call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class j92 implements q17 {
   public final z50 b;
   public final long d;
   public final uh4 e;
   public final sc3 f;
   public final Object g;
   public final Object h;
   public final vy3 i;
   public final c73 a;

   public j92(z50 host, long time, p31 subscriber, sc3 supplier, Object first, c73 holder, Object second, vy3 mapper) {
      super();
      this.b = host;
      this.d = time;
      this.e = subscriber;
      this.f = supplier;
      this.g = first;
      this.h = second;
      this.i = mapper;
      this.a = holder;
   }

   @Override
   public final Object a(Object input) {
      // The cast runs first, so an input that is not a t14 fails with ClassCastException before
      // anything is built.
      sq4.i((t14)input, "");
      return sw.j(new fy1(this.b, this.d, this.e, this.f, this.g, this.a, this.h, this.i));
   }
}
