/*
 * Flat-maps a value into a second source and subscribes a ForwardingObserver built on this
 * observer to it. The outer subscription lives in upstream. The reference this object extends is
 * what isDisposed reads, so dispose clears both.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class MaybeFlatMapObserver2 extends AtomicReference implements ResultObserver, Disposable2 {
    public final ResultObserver downstream;
    public final ValueFunction mapper;
    public Disposable2 upstream;

    public MaybeFlatMapObserver2(ResultObserver resultObserver, ValueFunction function) {
        this.downstream = resultObserver;
        this.mapper = function;
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable2) get());
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
        this.upstream.dispose();
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        // validate accepts only the first subscription, so downstream is handed this observer
        // once.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        ObservableSource2 observableSource2;
        try {
            // A throwing mapper or a null result reaches downstream as onError, and nothing is
            // subscribed; throwIfFatal lets fatal errors escape instead.
            Object apply = this.mapper.apply(obj);
            Objects.requireNonNull(apply, "The mapper returned a null MaybeSource");
            observableSource2 = (ObservableSource2) apply;
        } catch (Throwable th) {
            ErrorReporter2.throwIfFatal(th);
            this.downstream.onError(th);
            return;
        }
        // Skipped when downstream disposed during the mapper call.
        if (!isDisposed()) {
            ((MaybeBase) observableSource2).subscribe(new ForwardingObserver(this));
        }
    }
}
