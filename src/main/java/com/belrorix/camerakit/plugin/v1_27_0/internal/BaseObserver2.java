package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of the observers that hand at most one value on to a Subscriber2: the value is followed by
 * completion; after dispose nothing more goes downstream.
 */
public abstract class BaseObserver2 extends AtomicInteger implements Disposable2 {
    static final int TERMINATED = 1;
    static final int DISPOSED = 2;

    public final Subscriber2 downstream;

    public BaseObserver2(Subscriber2 downstream) {
        this.downstream = downstream;
    }

    public void onSuccess(Object value) {
        if (get() != 0) {
            return;
        }
        lazySet(TERMINATED);
        downstream.onNext(value);
        if (get() != DISPOSED) {
            downstream.onComplete();
        }
    }

    public void onError(Throwable e) {
        if (get() != 0) {
            SchedulerPlugins.onError(e);
            return;
        }
        lazySet(TERMINATED);
        downstream.onError(e);
    }

    public void onComplete() {
        if (get() != 0) {
            return;
        }
        lazySet(TERMINATED);
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        set(DISPOSED);
    }

    @Override
    public boolean isDisposed() {
        return get() == DISPOSED;
    }
}
