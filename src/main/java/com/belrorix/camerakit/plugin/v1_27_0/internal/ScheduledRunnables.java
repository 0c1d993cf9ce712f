package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Helpers for a task scheduled once: the task's disposable is kept in a reference, so the
 * scheduling can be cancelled through it until the task has run.
 */
public abstract class ScheduledRunnables {

    /**
     * The runnable to schedule: runs task, then lets go of the scheduled disposable kept in
     * reference (unless the reference was disposed meanwhile). callsite is not used.
     */
    public static Runnable wrap(Runnable task, Object callsite, AtomicDisposable2 reference) {
        return () -> {
            try {
                task.run();
            } finally {
                Object current = reference.disposableRef.get();
                if (current != DisposableHelper.DISPOSED) {
                    reference.disposableRef.compareAndSet(current, null);
                }
            }
        };
    }

    /** The handle that cancels the scheduled task: the reference itself. */
    public static Disposable2 complete(Object callsite, AtomicDisposable2 reference) {
        return reference;
    }
}
