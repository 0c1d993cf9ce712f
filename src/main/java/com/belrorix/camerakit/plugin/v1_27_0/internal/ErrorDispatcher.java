/*
 * Error consumer that sends one error to each registered subscriber reference, holding the list's
 * lock while it iterates. Each live subscriber gets onError and is then disposed, even if onError
 * throws.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ErrorDispatcher implements ErrorConsumer2 {
   public final CopyOnWriteArrayList observers;

   public ErrorDispatcher(CopyOnWriteArrayList observers) {
      this.observers = observers;
   }

   @Override
   public final void accept(Object value) {
      Throwable error = (Throwable)value;
      Preconditions5.checkNotNullParameter(error, "error");
      Iterable observers = this.observers;
      synchronized(observers) {
         for (Object item : observers) {
            SubscriberRef subscriber = (SubscriberRef)item;
            boolean delivered;
            // A subscriber that is already disposed is skipped, and the error goes to the global
            // handler once for each such subscriber. With an empty list, nothing is reported at
            // all.
            if (subscriber.isDisposed()) {
               delivered = false;
            } else {
               try {
                  subscriber.downstream.onError(error);
               } finally {
                  DisposableHelper.dispose(subscriber);
               }

               delivered = true;
            }

            // errors that reach no live subscriber go to the global handler
            if (!delivered) {
               SchedulerPlugins.onError(error);
            }
         }
      }
   }
}
