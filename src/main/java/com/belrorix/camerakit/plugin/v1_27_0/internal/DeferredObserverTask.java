/*
 * Runnable that calls onReady on the given DeferredObserver's upstream. The upstream field is read
 * when the task runs, not when it is built.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DeferredObserverTask implements Runnable {
    public final DeferredObserver observer;

    public DeferredObserverTask(DeferredObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void run() {
        this.observer.upstream.onReady();
    }
}
