/*
 * Chains two sources through one ConcatObserver, which first subscribes to first and, when that
 * completes, resubscribes itself to the main source. The observer is also the downstream's
 * disposable and holds whichever upstream is current, so one dispose cancels the active stage.
 * Example: first emits a, b and completes, then source emits c and completes; the downstream sees
 * a, b, c and one completion.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * startWith: the items of first, then, once first completes, those of source.
 */
public final class ObservableStartWith extends SourceObservable2 {
    public final Publisher2 first;

    public ObservableStartWith(Publisher2 source, Publisher2 first) {
        super(source);
        this.first = first;
    }

    @Override
    public final void subscribeActual(Subscriber2 observer) {
        ConcatObserver parent = new ConcatObserver(observer, this.source);
        observer.onSubscribe(parent);
        this.first.subscribe(parent);
    }

    static final class ConcatObserver extends AtomicReference implements Subscriber2, Disposable2 {
        final Subscriber2 downstream;
        /**
         * The source still to run. Its null marks the second stage.
         */
        Publisher2 next;

        ConcatObserver(Subscriber2 downstream, Publisher2 next) {
            this.downstream = downstream;
            this.next = next;
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            // The first source's and then the main source's disposable take this slot in turn.
            DisposableHelper.replace(this, d);
        }

        @Override
        public void onNext(Object t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            Publisher2 source = this.next;
            if (source == null) {
                this.downstream.onComplete();
            } else {
                // Cleared before subscribing, so the main source's own completion, even a
                // synchronous one, reaches the downstream instead of subscribing again.
                this.next = null;
                source.subscribe(this);
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed((Disposable2) get());
        }
    }
}
