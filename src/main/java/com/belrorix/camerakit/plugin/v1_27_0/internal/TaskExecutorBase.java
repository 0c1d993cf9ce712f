package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Runs work on a disk-IO thread or on the main thread.
 */
public abstract class TaskExecutorBase {
    public abstract void executeOnDiskIO(Runnable runnable);

    public abstract void postToMainThread(Runnable runnable);

    public abstract boolean isMainThread();
}
