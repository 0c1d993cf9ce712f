package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ObserverAdapter extends Observable {
   public final Observable next;
   public final Subscribable secondary;

   public ObserverAdapter(Observable next, SecondaryObservable secondary) {
      this.next = next;
      this.secondary = secondary;
   }

   @Override
   public final void subscribeActual(Downstream downstream) {
      AtomicDisposableObserver parent = new AtomicDisposableObserver(downstream);
      downstream.onSubscribe(parent);
      Subscribable secondary = this.secondary;
      SinkObserver timeoutTask = parent.timeoutTask;
      ((Observable)secondary).subscribe(timeoutTask);
      this.next.subscribe(parent);
   }
}
