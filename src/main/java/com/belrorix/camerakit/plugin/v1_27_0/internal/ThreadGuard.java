package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Looper;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Keeps blocking work (disk, storage setup) off the main thread.
 */
public final class ThreadGuard {
    public static final Lazy mainLooper = LazyKt.lazy(Looper::getMainLooper);

    private ThreadGuard() {
    }

    /** Throws IllegalStateException when called on the main thread. */
    public static void check() {
        if (Looper.myLooper() == mainLooper.getValue()) {
            throw new IllegalStateException("Must not be called on the main thread");
        }
    }

    public static void assertWorkerThread() {
        check();
    }
}
