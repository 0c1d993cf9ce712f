package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Scheduling helpers around a {@link TaskHolder}: a task that is skipped once its slot is disposed,
 * and a disposable that cancels what the slot holds.
 */
public final class Tasks {
    private Tasks() {
    }

    /** The name is only for reading thread dumps; it may be null. */
    public static Runnable wrap(Runnable task, String name, TaskHolder holder) {
        return () -> {
            if (!DisposableHelper.isDisposed((DisposableResource) holder.slot.get())) {
                task.run();
            }
        };
    }

    public static Disposable cancellation(String name, TaskHolder holder) {
        return () -> DisposableHelper.dispose(holder.slot);
    }
}
