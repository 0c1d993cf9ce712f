/*
 * Maps each incoming item to an inner source and subscribes itself to it, so that source's
 * completion or error is forwarded downstream. The AtomicReference it extends holds the current
 * Disposable, which is set once in onSubscribe and cleared by dispose.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleFlatMapCompletableObserver extends AtomicReference<Disposable> implements ResultCallback4, Subscriber3, Disposable {
    public final Subscriber3 downstream;
    public final Transformer2 mapper;

    public SingleFlatMapCompletableObserver(Subscriber3 observer, Transformer2 transformer) {
        this.downstream = observer;
        this.mapper = transformer;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public final void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onNext(Object item) {
        Source2 result;
        try {
            Object applyResult = this.mapper.apply(item);
            // A null mapper result fails here with a message and goes to onError like any other
            // mapper failure, after throwIfFatal has had the chance to rethrow fatal errors.
            Objects.requireNonNull(applyResult, "The mapper returned a null CompletableSource");
            result = (Source2) applyResult;
        } catch (Throwable e) {
            ErrorReporter2.throwIfFatal(e);
            this.downstream.onError(e);
            return;
        }
        if (!isDisposed()) {
            ((PublisherSource) result).subscribe(this);
        }
    }
}
