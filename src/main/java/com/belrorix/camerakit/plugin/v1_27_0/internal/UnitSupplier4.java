/*
 * Zero-argument producer that returns DefaultClockProvider.INSTANCE on each get call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class UnitSupplier4 extends ArityLambda implements ValueProducer {
   public UnitSupplier4() {
      super(0);
   }

   @Override
   public final Object get() {
      return DefaultClockProvider.INSTANCE;
   }
}
