/*
 * Sits between an upstream source and a downstream Subscriber2, and is handed to the downstream as
 * its Disposable2. Each onNext cancels the pending gate, asks the selector for a Publisher2 and
 * subscribes a GuardedObserver2 carrying the value and its index. debouncer holds that one pending
 * gate and is shared by onNext, onComplete, onError and dispose. Completion flushes the pending
 * gate first.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Debounce by selector: each value waits until the source the selector gives for it signals; a
 * newer value (a higher index) replaces the waiting one.
 */
public final class ObserverSource implements Subscriber2, Disposable2 {
    public final Subscriber2 downstream;
    public final ValueMapper2 debounceSelector;
    public final AtomicReference debouncer = new AtomicReference();
    public Disposable2 upstream;
    public volatile long index;
    public boolean done;

    public ObserverSource(Subscriber2 downstream, ValueMapper2 debounceSelector) {
        this.downstream = downstream;
        this.debounceSelector = debounceSelector;
    }

    @Override
    public final void onSubscribe(Disposable2 d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object t) {
        if (this.done) {
            return;
        }
        // The stamp grows by one per value: after three values the next is 4.
        long idx = this.index + 1;
        this.index = idx;
        Disposable2 d = (Disposable2) this.debouncer.get();
        if (d != null) {
            d.dispose();
        }
        Publisher2 p;
        try {
            // A selector that throws or yields null cancels upstream and the gate, then errors
            // downstream.
            p = (Publisher2) Objects.requireNonNull(this.debounceSelector.apply(t), "The ObservableSource supplied is null");
        } catch (Throwable e) {
            ErrorReporter2.throwIfFatal(e);
            dispose();
            this.downstream.onError(e);
            return;
        }
        GuardedObserver2 dis = new GuardedObserver2(this, idx, t);
        // The gate is subscribed only if the reference still holds what was read above; if it was
        // changed or disposed meanwhile, the new Publisher2 is never subscribed.
        if (this.debouncer.compareAndSet(d, dis)) {
            p.subscribe(dis);
        }
    }

    @Override
    public final void onError(Throwable e) {
        DisposableHelper.dispose(this.debouncer);
        this.downstream.onError(e);
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        Object d = this.debouncer.get();
        // The waiting value, if any, goes out before completion.
        if (d != DisposableHelper.DISPOSED && d != null) {
            ((GuardedObserver2) d).onComplete();
        }
        DisposableHelper.dispose(this.debouncer);
        this.downstream.onComplete();
    }

    @Override
    public final void dispose() {
        // onSubscribe must have run first, since upstream is null before it.
        this.upstream.dispose();
        DisposableHelper.dispose(this.debouncer);
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}
