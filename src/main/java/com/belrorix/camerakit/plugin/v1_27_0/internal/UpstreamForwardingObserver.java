/*
 * Forwards success and error signals straight to a downstream observer. It stores the upstream
 * disposable through DisposableHelper.setOnce into an AtomicReference supplied by the caller, so
 * whoever holds that reference can dispose the subscription.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class UpstreamForwardingObserver implements SingleObserver2 {
    public final AtomicReference upstream;
    public final SingleObserver2 downstream;

    public UpstreamForwardingObserver(AtomicReference atomicReference, SingleObserver2 singleObserver) {
        this.upstream = atomicReference;
        this.downstream = singleObserver;
    }

    @Override
    public final void onError(Throwable throwable) {
        this.downstream.onError(throwable);
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        DisposableHelper.setOnce(this.upstream, disposable);
    }

    @Override
    public final void onSuccess(Object value) {
        this.downstream.onSuccess(value);
    }
}
