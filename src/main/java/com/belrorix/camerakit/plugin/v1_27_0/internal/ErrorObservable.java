/*
 * Publisher that fails each subscriber at once: it passes in an empty disposable, then delivers
 * the stored error.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ErrorObservable extends Publisher3 {
   public final Throwable error;

   public ErrorObservable(Throwable error) {
      this.error = error;
   }

   @Override
   public final void subscribeActual(SingleObserver observer) {
      observer.onSubscribe(EmptyQueueDisposable.INSTANCE);
      observer.onError(this.error);
   }
}
