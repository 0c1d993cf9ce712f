/*
 * Sits between an upstream single source and a downstream SingleObserver2. Success and error pass
 * straight through. The forwarder hands itself to the downstream as its Disposable2, so dispose
 * and isDisposed act on the upstream that onSubscribe stored.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DisposableForwarder2 implements SingleObserver2, Disposable2 {
  public Disposable2 upstream;
  public final SingleObserver2 downstream;

  public DisposableForwarder2(SingleObserver2 singleObserver2) {
    this.downstream = singleObserver2;
  }

  public final boolean isDisposed() {
    // Depends on onSubscribe having stored upstream; before that the field is null.
    return this.upstream.isDisposed();
  }

  public final void dispose() {
    this.upstream.dispose();
  }

  public final void onError(Throwable th) {
    this.downstream.onError(th);
  }

  public final void onSubscribe(Disposable2 disposable2) {
    // The upstream is stored, and the downstream is told of this forwarder, only when validate
    // accepts the new disposable.
    if (DisposableHelper.validate(this.upstream, disposable2)) {
      this.upstream = disposable2;
      this.downstream.onSubscribe(this);
    }
  }

  public final void onSuccess(Object obj) {
    this.downstream.onSuccess(obj);
  }
}
