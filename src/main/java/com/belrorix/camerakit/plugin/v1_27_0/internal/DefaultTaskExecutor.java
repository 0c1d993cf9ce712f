/*
 * The disk pool starts with the object, while the main handler is made on the first post;
 * isMainThread compares the calling thread with the main looper's thread.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Disk IO on a pool of four threads; main-thread work posted to the main looper's handler.
 */
public final class DefaultTaskExecutor extends TaskExecutorBase {
    public final Object lock = new Object();
    public final ExecutorService diskIO = Executors.newFixedThreadPool(4, new ThreadFactory() {
        private final AtomicInteger threadId = new AtomicInteger(0);

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r);
            // The first four threads are named arch_disk_io_0 to arch_disk_io_3; a thread that
            // dies is replaced by one with the next number.
            thread.setName("arch_disk_io_" + this.threadId.getAndIncrement());
            return thread;
        }
    });
    /**
     * volatile lets the unlocked check see a handler fully built by another thread.
     */
    public volatile Handler mainHandler;

    @Override
    public final void executeOnDiskIO(Runnable runnable) {
        this.diskIO.execute(runnable);
    }

    @Override
    public final void postToMainThread(Runnable runnable) {
        // The handler is made on first use.
        if (this.mainHandler == null) {
            synchronized (this.lock) {
                // Checked again under the lock so that two racing first posts make only one
                // handler.
                if (this.mainHandler == null) {
                    this.mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        this.mainHandler.post(runnable);
    }

    @Override
    public final boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
