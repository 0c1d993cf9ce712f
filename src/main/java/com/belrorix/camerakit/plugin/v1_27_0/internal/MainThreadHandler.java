/*
 * Zero-argument function that creates a new Handler on each invoke, bound to the calling thread's
 * Looper, or to the main Looper when the calling thread has none.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler extends Lambda implements Function02 {
    public static final MainThreadHandler INSTANCE = new MainThreadHandler();

    public MainThreadHandler() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            looper = Looper.getMainLooper();
        }
        return new Handler(looper);
    }
}
