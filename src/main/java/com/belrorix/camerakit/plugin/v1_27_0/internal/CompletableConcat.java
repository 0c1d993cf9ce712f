/*
 * Runs first and then next through one ConcatObserver, which subscribes itself to both in turn.
 * next is cleared before the second subscription. The observer's following completion is therefore
 * taken as the end of the whole sequence, not a cue to subscribe again.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs first, then next once first completed; an error of first skips next.
 */
public final class CompletableConcat extends Observable {
    public final Observable first;
    public final Observable next;

    public CompletableConcat(Observable first, Observable next) {
        this.first = first;
        this.next = next;
    }

    @Override
    protected final void subscribeActual(Downstream observer) {
        first.subscribe(new ConcatObserver(observer, next));
    }

    static final class ConcatObserver extends AtomicReference implements Downstream, Disposable2 {
        final Downstream downstream;
        Observable next;

        ConcatObserver(Downstream downstream, Observable next) {
            this.downstream = downstream;
            this.next = next;
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            // next is non-null only during the first subscription, so downstream gets onSubscribe
            // once; the second upstream's disposable just replaces the first in the slot.
            if (DisposableHelper.replace(this, d) && next != null) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onComplete() {
            Observable source = next;
            if (source == null) {
                downstream.onComplete();
            } else {
                // Cleared before subscribing, so even a synchronous completion of next takes the
                // null branch and completes downstream.
                next = null;
                source.subscribe(this);
            }
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }
    }
}
