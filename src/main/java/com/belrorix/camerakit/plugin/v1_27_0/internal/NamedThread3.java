/*
 * Runs its target at the Android priority held by its NamedThreadFactory. Its start hands the
 * thread to a CloseWorker and logs, rather than throws, the InternalError raised when a thread
 * starts during runtime shutdown.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.util.Log;

public final class NamedThread3 extends Thread {
    public final NamedThreadFactory priority;
    public final Runnable target;

    public NamedThread3(NamedThreadFactory namedThreadFactory, Runnable runnable, String str) {
        super((ThreadGroup) null, (Runnable) null, str);
        this.priority = namedThreadFactory;
        this.target = runnable;
    }

    public static final void startThread(NamedThread3 thread) {
        thread.superStart();
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        // The single-argument setThreadPriority applies to the calling thread, so it must run here
        // on the new thread, not in start.
        android.os.Process.setThreadPriority(this.priority.priority);
        Runnable runnable = this.target;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override // java.lang.Thread
    public final synchronized void start() {
        CloseWorker sc = new CloseWorker(this);
        try {
            sc.invoke();
        } catch (InternalError e) {
            // Only the runtime-shutdown message is swallowed; any other InternalError is rethrown.
            if (!Intrinsics2.areEqual("Thread starting during runtime shutdown", e.getMessage())) {
                throw e;
            }
            Log.d("ThreadFactory", "Thread start encountered an exception during JVM shutdown", e);
        }
    }

    /**
     * Reaches Thread.start past the overridden start; startThread is the static way in.
     */
    private void superStart() {
        super.start();
    }
}
