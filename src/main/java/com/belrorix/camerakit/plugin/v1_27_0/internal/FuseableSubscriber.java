package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Base of the fuseable intermediate observers: relays subscription and terminal signals to the
 * downstream and, when the upstream is a fusable queue, hands queue calls on to it.
 */
public abstract class FuseableSubscriber implements Subscriber2, QueueFusable, Disposable2 {
    public final Subscriber2 downstream;
    public Disposable2 upstream;
    public QueueFusable queue;
    public boolean done;
    public int sourceMode;

    public FuseableSubscriber(Subscriber2 downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable2 d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            if (d instanceof QueueFusable) {
                this.queue = (QueueFusable) d;
            }
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (this.done) {
            SchedulerPlugins.onError(t);
            return;
        }
        this.done = true;
        this.downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    /** Fuses with the upstream queue unless the mode asks for a thread boundary (4). */
    @Override
    public int requestFusion(int mode) {
        QueueFusable qd = this.queue;
        if (qd != null && (mode & 4) == 0) {
            int m = qd.requestFusion(mode);
            if (m != 0) {
                this.sourceMode = m;
            }
            return m;
        }
        return 0;
    }

    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void clear() {
        this.queue.clear();
    }

    @Override
    public final boolean isEmpty() {
        return this.queue.isEmpty();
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
