/*
 * Forwards items to a downstream observer while counting them. On error it resets its
 * subscription, reports how many items were produced, asks the request limiter for one more signal
 * and hands the error to a separate handler.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class BackpressureSubscriber extends RequestArbiter implements DownstreamSubscriber {



      public BackpressureSubscriber(SerializingObserver downstream, SafeStreamBase errorHandler, SubscriberArbiter requestLimiter) {
            this.downstream = downstream;
            this.errorHandler = errorHandler;
            this.requestLimiter = requestLimiter;
      }

      @Override
      public final void onError(Throwable throwable) {
            this.replaceSubscription(EmptySubscription.INSTANCE);
            // Items counted since the last error are reported once through produced and the count
            // is reset, so the next round starts from zero; for example, three onNext calls and
            // then an error lead to produced(3).
            long p = this.pendingRequests;
            if (p != 0L) {
                  this.pendingRequests = 0L;
                  this.produced(p);
            }

            this.requestLimiter.request(1L);
            this.errorHandler.onNext(throwable);
      }

      @Override
      public final void onNext(Object value) {
            ++this.pendingRequests;
            this.downstream.onNext(value);
      }

      @Override
      public final void onComplete() {
            this.requestLimiter.cancel();
            this.downstream.onComplete();
      }

      @Override
      public final void cancelAll() {
            super.cancelAll();
            this.requestLimiter.cancel();
      }

      public final Observer2 downstream;
      public final SafeStreamBase errorHandler;
      public final Subscription3 requestLimiter;
      public long pendingRequests;
}
