/*
 * Relays an item stream into the inner downstream of a MaybeFlatMapObserver2. Each item goes to
 * onSuccess, and completion and errors pass through unchanged. The subscription handle is stored
 * once in the wrapping observer through DisposableHelper.setOnce.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ForwardingObserver implements ItemObserver {

    public final MaybeFlatMapObserver2 downstream;

    public ForwardingObserver(MaybeFlatMapObserver2 downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onComplete() {
        this.downstream.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable e) {
        this.downstream.downstream.onError(e);
    }

    @Override
    public final void onSubscribe(Disposable2 d) {
        DisposableHelper.setOnce(this.downstream, d);
    }

    @Override
    public final void onNext(Object value) {
        this.downstream.downstream.onSuccess(value);
    }
}
