/*
 * Subscribes a downstream to next and also subscribes the parent's timeoutTask to secondary. The
 * downstream receives its disposable before either source is subscribed. secondary is subscribed
 * first, so its observer is attached before next can emit.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ObserverAdapter extends Observable {
   public final Observable next;
   public final Observable secondary;

   public ObserverAdapter(Observable next, Observable secondary) {
      this.next = next;
      this.secondary = secondary;
   }

   @Override
   public final void subscribeActual(Downstream downstream) {
      AtomicDisposableObserver parent = new AtomicDisposableObserver(downstream);
      downstream.onSubscribe(parent);
      Observable secondary = this.secondary;
      SinkObserver timeoutTask = parent.timeoutTask;
      secondary.subscribe(timeoutTask);
      this.next.subscribe(parent);
   }
}
