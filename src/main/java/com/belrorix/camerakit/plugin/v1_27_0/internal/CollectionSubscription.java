/*
 * Gathers every upstream value into the given collection and, on completion, passes that single
 * collection downstream followed by completion. On error the collection is dropped and only the
 * error goes on. Downstream receives this object as its disposable; dispose and isDisposed use the
 * upstream handle stored in onSubscribe, so they need onSubscribe to have run.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collection;

/**
 * Collects every upstream value into the collection and emits the collection once, on completion.
 */
public final class CollectionSubscription implements Subscriber2, Disposable2 {
    public final Subscriber2 downstream;
    public Collection collection;
    public Disposable2 upstream;

    public CollectionSubscription(Subscriber2 downstream, Collection collection) {
        this.downstream = downstream;
        this.collection = collection;
    }

    @Override
    public final void onSubscribe(Disposable2 d) {
        // DisposableHelper.validate decides whether d is accepted; only an accepted handle is
        // stored and announced downstream.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object t) {
        this.collection.add(t);
    }

    @Override
    public final void onError(Throwable t) {
        this.collection = null;
        this.downstream.onError(t);
    }

    @Override
    public final void onComplete() {
        // The field is cleared before emitting, so this object no longer references the collection
        // once downstream has it.
        Collection c = this.collection;
        this.collection = null;
        this.downstream.onNext(c);
        this.downstream.onComplete();
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}
