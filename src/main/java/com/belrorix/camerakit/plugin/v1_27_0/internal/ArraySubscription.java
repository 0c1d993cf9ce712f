package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The disposable an ArrayObservable hands its observer; disposing it stops the emission loop.
 */
public final class ArraySubscription implements Disposable2 {
    public final Subscriber2 downstream;
    public final Object[] items;
    public volatile boolean disposed;
    public volatile boolean cancelled;

    public ArraySubscription(Subscriber2 downstream, Object[] items) {
        this.downstream = downstream;
        this.items = items;
    }

    @Override
    public void dispose() {
        this.disposed = true;
        this.cancelled = true;
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
