package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Defers CodecHost.release with the owner and the time captured at construction.
 */
public final class TaskRunnable implements Action3 {
    public final CodecHost owner;
    public final long timeMillis;


    public TaskRunnable(CodecHost owner, long timeMillis) {
        this.owner = owner;
        this.timeMillis = timeMillis;
    }

    @Override
    public final void run() {
        CodecHost.release(owner, timeMillis);
    }
}
