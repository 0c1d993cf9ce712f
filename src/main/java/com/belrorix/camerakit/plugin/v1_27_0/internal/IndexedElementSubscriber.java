/*
 * Counts onNext calls against the target index. A single done flag makes sure exactly one terminal
 * signal reaches the SingleObserver: success, error or empty completion. Disposal is delegated to
 * the upstream handle.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Hands the element at the zero-based index to a SingleObserver and disposes upstream; when
 * upstream ends before that index, completes without a value.
 */
public final class IndexedElementSubscriber implements Subscriber2, Disposable2 {
    public final SingleObserver downstream;
    public final long index;
    public Disposable2 upstream;
    /**
     * This is the number of items that arrived before the current one.
     */
    public long count;
    public boolean done;

    public IndexedElementSubscriber(SingleObserver downstream, long index) {
        this.downstream = downstream;
        this.index = index;
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        // A second subscription is rejected by validate, so upstream is set only once.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object value) {
        if (this.done) {
            return;
        }
        long c = this.count;
        // For example, with index 2 and items a, b, c: a and b raise count to 2, and c is emitted.
        if (c == this.index) {
            this.done = true;
            // Upstream is disposed before onSuccess, so no more items arrive after the result.
            this.upstream.dispose();
            this.downstream.onSuccess(value);
            return;
        }
        this.count = c + 1;
    }

    @Override
    public final void onError(Throwable error) {
        if (this.done) {
            // An error after a terminal signal cannot reach downstream, so it goes to the global
            // handler.
            SchedulerPlugins.onError(error);
            return;
        }
        this.done = true;
        this.downstream.onError(error);
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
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
