/*
 * Maps each fg1 result to an observable. An rt0 whose a() collection holds the lens value a.a
 * yields tu3.q0 over an os5 wrapping the controller, and any other result yields td5.a.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

import com.belrorix.camerakit.plugin.v1_27_0.internal.Controller;

public final class j93 implements q17 {
   public final ey6 a;
   public final Controller b;

   public j93(ey6 lens, Controller controller) {
      super();
      this.a = lens;
      this.b = controller;
   }

   @Override
   public final Object a(Object input) {
      fg1 result = (fg1)input;
      sq4.i(result, "result");
      tu3 observable;
      // Both conditions must hold, so a result that is not an rt0 takes the td5.a branch even when
      // its a() would contain the lens value.
      if (result instanceof rt0 && result.a().contains(this.a.a)) {
         // The controller is checked for null only here, so a null controller fails with
         // NullPointerException on the first matching result, not at construction.
         observable = tu3.q0(new os5(Objects.requireNonNull(this.b)));
      } else {
         observable = td5.a;
      }
      return observable;
   }
}
