/*
 * One-shot delivery task: the atomic state moves from START to ON_NEXT when run and to ON_COMPLETE
 * on completion or dispose, so the value is delivered at most once.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Emits one value and completion to the observer when run, unless disposed first.
 */
public final class ScalarDisposable extends AtomicInteger implements Disposable2, Runnable {
    static final int START = 0;
    static final int ON_NEXT = 1;
    static final int ON_COMPLETE = 2;

    public final Subscriber2 observer;
    public final Object value;

    public ScalarDisposable(Subscriber2 observer, Object value) {
        this.observer = observer;
        this.value = value;
    }

    @Override
    public void dispose() {
        set(ON_COMPLETE);
    }

    @Override
    public boolean isDisposed() {
        return get() == ON_COMPLETE;
    }

    @Override
    public void run() {
        // Only one run call can win the compareAndSet, and a dispose before it skips delivery
        // entirely.
        if (get() == START && compareAndSet(START, ON_NEXT)) {
            observer.onNext(value);
            // If dispose ran during onNext, the state is already ON_COMPLETE and onComplete is
            // skipped.
            if (get() == ON_NEXT) {
                lazySet(ON_COMPLETE);
                observer.onComplete();
            }
        }
    }
}
