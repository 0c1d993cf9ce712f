/*
 * Pairs a value with a DelayedObserver so that calling run passes the value to the observer's
 * downstream onNext.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ConsumerRunnable implements Runnable {
    public final DelayedObserver observer;
    public final Object value;

    public ConsumerRunnable(DelayedObserver delayedObserver, Object obj) {
        this.observer = delayedObserver;
        this.value = obj;
    }

    @Override
    public final void run() {
        this.observer.downstream.onNext(this.value);
    }
}
