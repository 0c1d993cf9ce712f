package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Scheduling helpers around an {@link AtomicDisposable2} that holds a scheduled task's handle.
 */
public final class ObservableExtensionsKt {
    private ObservableExtensionsKt() {
    }

    /** A task that is skipped once the holder is disposed. The name is only for reading; it may be null. */
    public static Runnable wrapSafe(Runnable task, String name, AtomicDisposable2 holder) {
        return () -> {
            if (!holder.isDisposed()) {
                task.run();
            }
        };
    }

    /** A disposable that cancels what the holder holds. The name may be null. */
    public static RunnableDisposable3 toDisposable(String name, AtomicDisposable2 holder) {
        return new RunnableDisposable3(holder::dispose);
    }
}
