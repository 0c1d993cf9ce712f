/*
 * Passes on only the element at a zero-based position from an upstream source, then cancels the
 * upstream and completes the downstream subscriber. This object sits between the two as both
 * subscriber and disposable. onSubscribe stores the upstream and hands this object downstream, so
 * a downstream dispose reaches the upstream. The done flag keeps the downstream to at most one
 * terminal signal. If the source ends early, a default value, an empty completion or a
 * NoSuchElementException goes downstream instead.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.NoSuchElementException;

public final class ElementAtObserver implements Subscriber2, Disposable2 {

    public final Subscriber2 downstream;

    public final long index;

    public final Object defaultValue;

    public final boolean errorOnFewer;

    public Disposable2 upstream;

    public long count;

    public boolean done;

    public ElementAtObserver(Subscriber2 downstream, long index, Object defaultValue, boolean errorOnFewer) {
        this.downstream = downstream;
        this.index = index;
        this.defaultValue = defaultValue;
        this.errorOnFewer = errorOnFewer;
    }

    /**
     * upstream stays null until onSubscribe accepts one, so isDisposed and dispose need
     * onSubscribe to have run first.
     */
    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final void onSubscribe(Disposable2 readVitalResult) {
        if (DisposableHelper.validate(this.upstream, readVitalResult)) {
            this.upstream = readVitalResult;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object obj) {
        if (!this.done) {
            long currentCount = this.count;
            // count is the number of elements skipped so far. With index 2, the first two elements
            // arrive while count is 0 and then 1, and the third matches and is emitted.
            if (currentCount == this.index) {
                this.done = true;
                // Disposing before emitting stops further upstream elements; any that still arrive
                // are dropped by the done check.
                this.upstream.dispose();
                this.downstream.onNext(obj);
                this.downstream.onComplete();
                return;
            }
            this.count = currentCount + 1;
        }
    }

    @Override
    public final void onError(Throwable th) {
        // An error that arrives after a terminal signal can no longer go downstream, so it is
        // handed to SchedulerPlugins.onError instead.
        if (this.done) {
            SchedulerPlugins.onError(th);
            return;
        }
        this.done = true;
        this.downstream.onError(th);
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            Object obj = this.defaultValue;
            // The source completed before reaching index. A non-null default is emitted and then
            // completion follows. A null default gives an empty completion, unless errorOnFewer is
            // set, in which case NoSuchElementException is sent.
            if (obj != null || !this.errorOnFewer) {
                if (obj != null) {
                    this.downstream.onNext(obj);
                }
                this.downstream.onComplete();
                return;
            }
            this.downstream.onError(new NoSuchElementException());
        }
    }
}
