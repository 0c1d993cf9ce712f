/*
 * Captures the single outcome of an asynchronous source and lets a thread wait for it on the
 * latch. The latch opens once, on the first of onSuccess, onComplete or onError. The result or
 * error field is written before countDown, so a thread that returns from await sees it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.CountDownLatch;

public final class BlockingObserver extends CountDownLatch implements SingleObserver2, Downstream, SingleObserver {
    public Object result;
    public Disposable2 subscription;
    public volatile boolean disposed;
    public Throwable error;

    @Override
    public final void onSubscribe(Disposable2 s) {
        this.subscription = s;
        // If disposed was set before the subscription arrived, the subscription is disposed at
        // once.
        if (this.disposed) {
            s.dispose();
        }
    }

    @Override
    public final void onSuccess(Object value) {
        this.result = value;
        countDown();
    }

    @Override
    public final void onComplete() {
        countDown();
    }

    @Override
    public final void onError(Throwable e) {
        this.error = e;
        countDown();
    }

    public BlockingObserver() {
        super(1);
    }
}
