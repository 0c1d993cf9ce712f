/*
 * Runs two completable sources in sequence for one subscriber. SourceObserver keeps the current
 * upstream disposable in its own reference and is the handle the downstream holds. Once source
 * completes, a separate NextObserver subscribes to next and swaps next's disposable into that same
 * reference, so disposing the downstream handle reaches whichever source is running. Errors from
 * either source go straight downstream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to next once source completes; an error of source ends the chain without it.
 */
public final class CompletableChain extends PublisherSource {
    public final PublisherSource source;
    public final PublisherSource next;

    public CompletableChain(PublisherSource source, PublisherSource next) {
        this.source = source;
        this.next = next;
    }

    @Override
    protected final void subscribeActual(Subscriber3 observer) {
        source.subscribe(new SourceObserver(observer, next));
    }

    static final class SourceObserver extends AtomicReference implements Subscriber3, Disposable2 {
        final Subscriber3 downstream;
        final PublisherSource next;

        SourceObserver(Subscriber3 downstream, PublisherSource next) {
            this.downstream = downstream;
            this.next = next;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Only a successful setOnce announces the subscription, so downstream gets onSubscribe
            // at most once from this observer.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            // A fresh NextObserver instead of this, so next's completion goes straight downstream
            // rather than re-entering this onComplete and subscribing next again.
            next.subscribe(new NextObserver(this, downstream));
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

    static final class NextObserver implements Subscriber3 {
        final AtomicReference parent;
        final Subscriber3 downstream;

        NextObserver(AtomicReference parent, Subscriber3 downstream) {
            this.parent = parent;
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Puts next's disposable into the parent's slot, which the downstream disposes through
            // SourceObserver.
            DisposableHelper.replace(parent, d);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }
}
