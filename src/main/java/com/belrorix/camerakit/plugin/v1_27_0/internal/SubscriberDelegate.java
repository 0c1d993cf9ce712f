/*
 * Inner subscriber that forwards onNext, onError and onComplete to the owner's upstream. When
 * subscribed, it installs its disposable into the owner's downstream reference.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SubscriberDelegate implements Subscriber2 {
    public final ForwardingObserver4 owner;

    public SubscriberDelegate(ForwardingObserver4 owner) {
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        ReferenceDisposable referenceDisposable = this.owner.downstream;
        // Throws NullPointerException if the owner has no downstream reference yet.
        referenceDisposable.getClass();
        // Takes the place of the delaying source's disposable, which has done its part.
        DisposableHelper.set(referenceDisposable, disposable);
    }

    @Override
    public final void onNext(Object value) {
        this.owner.upstream.onNext(value);
    }

    @Override
    public final void onError(Throwable error) {
        this.owner.upstream.onError(error);
    }

    @Override
    public final void onComplete() {
        this.owner.upstream.onComplete();
    }
}
