/*
 * Process-wide singleton that forwards disk I/O work, main-thread posts and the main-thread check
 * to a replaceable delegate, which starts as a DefaultTaskExecutor. The two static executors route
 * execute through getInstance, so they always use the delegate the singleton holds at call time.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.Executor;

public class TaskExecutor extends TaskExecutorBase {

    /**
     * Public and mutable, so callers can replace it; defaultTaskExecutor keeps the original
     * instance.
     */
    public TaskExecutorBase delegate;

    public TaskExecutorBase defaultTaskExecutor;

    public static Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    public static volatile TaskExecutor instance;

    public static final Executor diskIoExecutor =
            new Executor() {
                @Override
                public void execute(Runnable command) {
                    getInstance().executeOnDiskIO(command);
                }
            };

    public static final Executor mainThreadExecutor =
            new Executor() {
                @Override
                public void execute(Runnable command) {
                    getInstance().postToMainThread(command);
                }
            };

    /**
     * Double-checked locking on the volatile field: the first read avoids locking once the
     * instance exists, and the second null check inside the lock stops concurrent first calls from
     * creating two instances.
     */
    public static TaskExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (TaskExecutor.class) {
            if (instance == null) {
                instance = new TaskExecutor();
            }
        }
        return instance;
    }

    public TaskExecutor() {
        delegate = defaultTaskExecutor = new DefaultTaskExecutor();
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        delegate.executeOnDiskIO(runnable);
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        delegate.postToMainThread(runnable);
    }

    @Override
    public boolean isMainThread() {
        return delegate.isMainThread();
    }
}
