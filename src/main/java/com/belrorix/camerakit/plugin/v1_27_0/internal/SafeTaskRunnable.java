package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A {@link Runnable} that hands a task to the owner's session, reporting any failure
 * to the owner and closing the session in that case.
 */
public final class SafeTaskRunnable implements Runnable {
    public final SessionBridge owner;
    public final Task2 task;

    public SafeTaskRunnable(SessionBridge owner, BufferSource task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            owner.session.queue(task);
        } catch (Throwable th) {
            owner.bufferedStream.onError(th);
            owner.session.close();
        }
    }
}
