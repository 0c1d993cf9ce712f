/*
 * Thread whose start submits a ThreadStartTask to ThreadPoolHolder instead of starting at once,
 * while startNow calls Thread.start directly. When it runs, it records its Java id, kernel tid and
 * start time in ThreadRegistry.threadInfos, sets the configured priority, and then runs the
 * target.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.SystemClock;

public final class PriorityThread extends Thread {
    public final ThreadRegistry config;
    public final Runnable target;

    public PriorityThread(ThreadRegistry threadConfig, Runnable target, String name, long stackSize) {
        super(null, null, name, stackSize);
        this.config = threadConfig;
        this.target = target;
    }

    // Starts the thread right away, bypassing the hand-off done by start()
    public static final void startNow(PriorityThread thread) {
        thread.superStart();
    }

    @Override
    public final synchronized void start() {
        ThreadPoolHandle handle = ThreadPoolHolder.handle;
        ThreadPoolHolder.submit(new ThreadStartTask(this));
    }

    @Override
    public final void run() {
        long threadId = getId();
        // Process.myTid is the kernel thread id, separate from Java's getId, so the id is the map
        // key and the tid goes into the stored ThreadInfo.
        int tid = android.os.Process.myTid();
        ThreadRegistry.threadInfos.put(Long.valueOf(threadId), new ThreadInfo(tid, SystemClock.elapsedRealtime()));
        // Has to run inside the thread, because this overload of setThreadPriority applies to the
        // calling thread.
        android.os.Process.setThreadPriority(this.config.priority);
        // The target can be null; in that case the thread records its info and ends.
        if (target != null) {
            target.run();
        }
    }

    private void superStart() {
        super.start();
    }
}
