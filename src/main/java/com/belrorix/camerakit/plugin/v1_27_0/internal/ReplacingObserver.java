/*
 * Passes onError and onComplete on to a downstream subscriber. onSubscribe is not forwarded;
 * instead it stores each new upstream Disposable in a shared AtomicReference through
 * DisposableHelper.replace.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class ReplacingObserver implements Subscriber3 {

    public final AtomicReference upstream;
    public final Subscriber3 downstream;

    public ReplacingObserver(AtomicReference upstream, Subscriber3 downstream) {
        this.upstream = upstream;
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        DisposableHelper.replace(this.upstream, d);
    }

    @Override
    public final void onError(Throwable t) {
        this.downstream.onError(t);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }
}
