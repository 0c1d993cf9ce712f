/*
 * Function0 adapter that calls the provider's get on every invoke, so nothing is cached here.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class LazyProvider2 extends Lambda2 implements Function0<Object> {
   public final ValueProvider3 provider;
   public LazyProvider2(ValueProvider3 provider) {
      super(0);
      this.provider = provider;
   }

   @Override
   public final Object invoke() {
      return this.provider.get();
   }
}
