package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A disposable for view listeners: onDispose runs once, on the main thread.
 */
public abstract class DisposableBase implements Disposable2 {
    public final AtomicBoolean disposed = new AtomicBoolean();

    @Override
    public void dispose() {
        if (disposed.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                onDispose();
            } else {
                new Handler(Looper.getMainLooper()).post(this::onDispose);
            }
        }
    }

    /**
     * Releases the listener; nothing by default.
     */
    public void onDispose() {
    }

    @Override
    public final boolean isDisposed() {
        return disposed.get();
    }
}
