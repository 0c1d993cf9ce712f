/*
 * Observer that passes subscription and errors straight downstream, but runs the wrapped consumer
 * on each success value before forwarding it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ConsumingSubscriber2 implements ResultObserver {
   public final ConsumerWrapper consumerWrapper;
   public final ResultObserver downstream;

   public ConsumingSubscriber2(ConsumerWrapper consumerWrapper, ResultObserver downstream) {
      this.consumerWrapper = consumerWrapper;
      this.downstream = downstream;
   }

   @Override
   public final void onError(Throwable error) {
      this.downstream.onError(error);
   }

   @Override
   public final void onSubscribe(CancelHandle handle) {
      this.downstream.onSubscribe(handle);
   }

   @Override
   public final void onSuccess(Object value) {
      // If the consumer throws, the error is reported and sent to downstream onError, and the
      // value is never delivered as a success.
      try {
         this.consumerWrapper.consumer.accept(value);
      } catch (Throwable error) {
         ErrorReporter.report(error);
         this.downstream.onError(error);
         return;
      }

      this.downstream.onSuccess(value);
   }
}
