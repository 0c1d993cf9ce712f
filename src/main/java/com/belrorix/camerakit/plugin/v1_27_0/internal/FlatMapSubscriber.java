/*
 * Bridges a single-value source to a stream: the value from onSuccess is mapped to a Publisher2,
 * this object subscribes to it, and every onNext, onError and onComplete it then receives goes
 * straight to downstream. It is itself an AtomicReference: onSubscribe hands this reference and
 * each new disposable to DisposableHelper.set, isDisposed checks the held value, and dispose acts
 * on this reference.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapSubscriber extends AtomicReference implements Subscriber2, SingleObserver2, Disposable2 {
    public final Subscriber2 downstream;
    public final ValueMapper2 mapper;

    public FlatMapSubscriber(Subscriber2 downstream, ValueMapper2 mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable2) get());
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        this.downstream.onNext(obj);
    }

    @Override
    public final void onSubscribe(Disposable2 disposable2) {
        DisposableHelper.set(this, disposable2);
    }

    @Override
    public final void onSuccess(Object obj) {
        Publisher2 publisher2;
        try {
            Object apply = this.mapper.apply(obj);
            Objects.requireNonNull(apply, "The mapper returned a null Publisher");
            publisher2 = (Publisher2) apply;
        } catch (Throwable th) {
            ErrorReporter2.report(th);
            this.downstream.onError(th);
            return;
        }
        if (!isDisposed()) {
            publisher2.subscribe(this);
        }
    }
}
