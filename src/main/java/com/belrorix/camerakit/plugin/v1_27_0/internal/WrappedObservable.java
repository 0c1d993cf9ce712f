/*
 * Subscribes the downstream to source through a DelayedCompletionObserver that also holds source3.
 * The observer's disposables go to onSubscribe before the upstream subscription starts, so
 * cancellation is available from the first event.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class WrappedObservable extends BaseOperator {
  public final ObservableSource source3;

  public WrappedObservable(ObservableSource source, Observable3 source3) {
    super(source);
    this.source3 = source3;
  }

  @Override
  public void subscribeActual(Subscriber2 downstream) {
    DelayedCompletionObserver parent = new DelayedCompletionObserver(downstream, source3);
    downstream.onSubscribe(parent.disposables);
    source.subscribe(parent);
  }
}
