/*
 * Forwards events from an upstream source to a downstream observer and runs a finally action at
 * most once, after onError, after onComplete, or on dispose. If the upstream disposable is also a
 * MediaSessionContract, poll, isEmpty and clear are passed on to it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DoFinallyObserver extends RejectingSubscriber implements ItemObserver {

  public final ItemObserver downstream;
  public final ThrowingRunnable onFinally;
  public Disposable upstream;
  /**
   * Set only when the upstream disposable is a MediaSessionContract.
   */
  public MediaSessionContract qd;

  public DoFinallyObserver(ItemObserver actual, ThrowingRunnable onFinally) {
    this.downstream = actual;
    this.onFinally = onFinally;
  }

  @Override
  public final void onSubscribe(Disposable disposable) {
    if (DisposableHelper.validate(this.upstream, disposable)) {
      this.upstream = disposable;
      if (disposable instanceof MediaSessionContract) {
        this.qd = (MediaSessionContract) disposable;
      }
      // The downstream receives this wrapper, so its dispose call reaches dispose below and
      // triggers the finally action.
      this.downstream.onSubscribe(this);
    }
  }

  @Override
  public final void dispose() {
    // The upstream is disposed before the finally action runs.
    this.upstream.dispose();
    runFinally();
  }

  @Override
  public final int fusionMode() {
    return 0;
  }

  @Override
  public final Object poll() {
    return qd.poll();
  }

  @Override
  public final void onError(Throwable t) {
    // The downstream hears the terminal event before the finally action runs.
    this.downstream.onError(t);
    runFinally();
  }

  @Override
  public final void onNext(Object t) {
    this.downstream.onNext(t);
  }

  @Override
  public final void onComplete() {
    this.downstream.onComplete();
    runFinally();
  }

  @Override
  public final boolean isEmpty() {
    return qd.isEmpty();
  }

  @Override
  public final void clear() {
    qd.clear();
  }

  public final void runFinally() {
    // Only the first caller to move the state from 0 to 1 runs the action; for example, onComplete
    // followed by dispose runs onFinally once, from onComplete.
    if (compareAndSet(0, 1)) {
      try {
        onFinally.run();
      } catch (Throwable ex) {
        // Fatal errors are rethrown. Others go to SchedulerPlugins.onError because the downstream has
        // already terminated.
        ErrorReporter2.throwIfFatal(ex);
        SchedulerPlugins.onError(ex);
      }
    }
  }
}
