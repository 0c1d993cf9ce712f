package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Handler;
import android.os.Looper;

import com.looksery.sdk.LSCoreManagerWrapper;

/**
 * Binds a {@link LensWorkQueue} to its lens thread: the thread of the first operation run against
 * the core (the GL thread that renders the frames). The core manager is built there; work is posted
 * to that thread's looper when it has one, and otherwise stays queued until an operation drains it.
 */
public final class HandlerStateInitializer implements Function02 {
    public final LensWorkQueue queue;

    public HandlerStateInitializer(LensWorkQueue queue) {
        this.queue = queue;
    }

    @Override
    public final Object invoke() {
        Looper looper = Looper.myLooper();
        LSCoreManagerWrapper coreManager = this.queue.multiComponentFactory.create();
        return new ThreadState(Thread.currentThread().getId(), coreManager, looper == null ? null : new Handler(looper));
    }
}
