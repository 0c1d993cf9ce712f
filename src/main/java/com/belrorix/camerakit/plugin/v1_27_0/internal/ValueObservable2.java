/*
 * Single-value source that gives every subscriber the same stored value at once, after passing
 * EmptyQueueDisposable.INSTANCE to onSubscribe; get() returns that value directly.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ValueObservable2 extends Publisher3 implements ValueSupplier2 {
   public final Object value;

   public ValueObservable2(Object value) {
      this.value = value;
   }

   @Override
   public final Object get() {
      return this.value;
   }

   @Override
   public final void subscribeActual(SingleObserver observer) {
      observer.onSubscribe(EmptyQueueDisposable.INSTANCE);
      observer.onSuccess(this.value);
   }
}
