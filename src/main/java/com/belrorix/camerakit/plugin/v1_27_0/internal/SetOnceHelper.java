package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public abstract class SetOnceHelper {
    // Disposes the new value and reports an error when the reference was already set, unless it was disposed.
    public static void setOnce(AtomicReference atomicReference, Disposable2 disposable, Class cls) {
        Objects.requireNonNull(disposable, "next is null");
        if (!atomicReference.compareAndSet(null, disposable)) {
            disposable.dispose();
            if (atomicReference.get() != DisposableHelper.DISPOSED) {
                String name = cls.getName();
                SchedulerPlugins.onError(new CameraKitStateException("It is not allowed to subscribe with a(n) " + name + " multiple times. Please create a fresh instance of " + name + " and subscribe that to the target source instead."));
            }
        }
    }
}
