package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Handler;
import android.os.HandlerThread;

import com.looksery.sdk.LSCoreManagerWrapper;

/**
 * Starts the lens thread of a {@link LensWorkQueue}: the core manager is built on that thread, and
 * the work queued before it was there is then run on it, in order.
 */
public final class HandlerStateInitializer implements Function02 {
    public final LensWorkQueue queue;

    public HandlerStateInitializer(LensWorkQueue queue) {
        this.queue = queue;
    }

    @Override
    public final Object invoke() {
        HandlerThread thread = new HandlerThread("LensCore");
        thread.start();
        Handler handler = new Handler(thread.getLooper());
        LSCoreManagerWrapper[] coreManager = new LSCoreManagerWrapper[1];
        java.util.concurrent.CountDownLatch created = new java.util.concurrent.CountDownLatch(1);
        handler.post(() -> {
            coreManager[0] = this.queue.multiComponentFactory.create();
            created.countDown();
        });
        try {
            created.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("Interrupted while starting the lens thread", e);
        }
        handler.post(() -> LensWorkQueue.drainPending(this.queue, coreManager[0]));
        return new ThreadState(thread.getId(), coreManager[0], handler);
    }
}
