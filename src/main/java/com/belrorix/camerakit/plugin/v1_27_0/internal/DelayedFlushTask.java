package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Deferred action that passes the stored delay to CodecHost.release when run.
 */
public final class DelayedFlushTask implements Action3 {
    public final CodecHost lensCore;
    public final long delay;

    public DelayedFlushTask(CodecHost lensCore, long delay) {
        this.lensCore = lensCore;
        this.delay = delay;
    }

    @Override
    public final void run() {
        CodecHost.release(this.lensCore, this.delay);
    }
}
