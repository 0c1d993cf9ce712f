package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Base observer that relays subscription, error and completion to a downstream observer and
 * delegates queue operations to the upstream.
 */
public abstract class BasicFuseableObserver implements Observer3, MediaSessionContract {

    /**
     * The downstream consumer.
     */
    public final Observer3 downstream;

    /**
     * The upstream handle.
     */
    public Disposable upstreamDisposable;

    /**
     * The upstream as a MediaSessionContract, if it is one.
     */
    public MediaSessionContract queue;

    /**
     * Set once a terminal event has been delivered downstream.
     */
    public boolean done;

    /**
     * Construct a BasicFuseableObserver by wrapping the given observer.
     *
     * @param actual the Observer3 to wrap, not null (not validated)
     */
    public BasicFuseableObserver(Observer3 actual) {
        this.downstream = actual;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(this.upstreamDisposable, d)) {
            this.upstreamDisposable = d;
            if (d instanceof MediaSessionContract) {
                this.queue = (MediaSessionContract) d;
            }
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void dispose() {
        upstreamDisposable.dispose();
    }

    @Override
    public final boolean offer(Object o) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public final void clear() {
        queue.clear();
    }

    @Override
    public final void onError(Throwable t) {
        if (done) {
            SchedulerPlugins.onError(t);
            return;
        }
        done = true;

        downstream.onError(t);
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        done = true;

        downstream.onComplete();
    }

    @Override
    public int getCount() {
        return noFusion();
    }

    public final int noFusion() {
        return 0;
    }
}
