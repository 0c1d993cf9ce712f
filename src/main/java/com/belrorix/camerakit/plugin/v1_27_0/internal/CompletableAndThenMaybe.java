/*
 * Chains a completable into a second source for a single-style observer. One AndThenObserver first
 * watches the completable; on its completion it subscribes itself to next and forwards next's
 * value, error or completion. The downstream gets onSubscribe only once, from the first upstream.
 * Later upstreams only swap the disposable held in the observer, so dispose reaches whichever
 * source is running now.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes next once the completable completed and ends as next ends; an error of the
 * completable ends it at once.
 */
public final class CompletableAndThenMaybe extends Publisher3 {
    public final Observable source;
    public final Publisher3 next;

    public CompletableAndThenMaybe(Observable source, Publisher3 next) {
        this.source = source;
        this.next = next;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        source.subscribe(new AndThenObserver(observer, next));
    }

    /** Holds the current upstream: first the completable, then next. */
    static final class AndThenObserver extends AtomicReference implements Downstream, SingleObserver, Disposable2 {
        final SingleObserver downstream;
        final Publisher3 next;
        /**
         * Tells the first onSubscribe, from the completable, apart from the later one from next;
         * only the first is set once and announced downstream.
         */
        boolean subscribed;
        /**
         * Set when next is subscribed, so a second onComplete means next itself has finished
         * rather than the completable.
         */
        boolean inNext;

        AndThenObserver(SingleObserver downstream, Publisher3 next) {
            this.downstream = downstream;
            this.next = next;
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            if (!subscribed) {
                subscribed = true;
                if (DisposableHelper.setOnce(this, d)) {
                    downstream.onSubscribe(this);
                }
            } else {
                // The slot already holds the completable's disposable when next subscribes, so the
                // new one replaces it instead of going through setOnce.
                DisposableHelper.replace(this, d);
            }
        }

        @Override
        public void onComplete() {
            if (!inNext) {
                inNext = true;
                next.subscribe(this);
            } else {
                downstream.onComplete();
            }
        }

        @Override
        public void onSuccess(Object value) {
            downstream.onSuccess(value);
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
            return DisposableHelper.isDisposed((DisposableResource) get());
        }
    }
}
