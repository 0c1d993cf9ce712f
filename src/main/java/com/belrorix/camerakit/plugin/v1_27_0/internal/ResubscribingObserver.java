/*
 * Forwards items and errors to a downstream subscriber, and on each completion subscribes to the
 * same source again, so the downstream receives repeated passes until an error or disposal. The
 * AtomicReference holds the current upstream Disposable, and dispose marks it DISPOSED, which also
 * blocks the next resubscription.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class ResubscribingObserver<T> extends AtomicReference<Disposable> implements Disposable, Subscriber2<T> {
    public final Subscriber2<? super T> downstream;
    public final ObservableSource2<? extends T> source;

    public ResubscribingObserver(Subscriber2<? super T> s, ObservableSource2<? extends T> observableSource) {
        downstream = s;
        source = observableSource;
    }

    // On completion, subscribe to the source again unless disposed
    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Subscriber2
    public final void onComplete() {
        Disposable disposable = get();
        // The slot is cleared to null before resubscribing so that a later setOnce can accept a
        // new upstream. If dispose won the race, compareAndSet fails and no new subscription
        // starts.
        if (disposable != DisposableHelper.DISPOSED && compareAndSet(disposable, null)) {
            ((BaseObservable) source).subscribe(new ResubscribeTarget(downstream, this));
        }
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Disposable
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Disposable
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Subscriber2
    public final void onError(Throwable th) {
        downstream.onError(th);
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Subscriber2
    public final void onNext(T t) {
        downstream.onNext(t);
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Subscriber2
    public final void onSubscribe(Disposable disposable) {
        // Only the first upstream is accepted. Downstream receives this observer, so disposing it
        // reaches whichever upstream is current.
        if (DisposableHelper.setOnce(this, disposable)) {
            downstream.onSubscribe(this);
        }
    }
}
