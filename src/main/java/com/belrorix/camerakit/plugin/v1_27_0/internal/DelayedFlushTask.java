package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Deferred action that passes the stored delay to LensCore2.onDelay when run.
 */
public final class DelayedFlushTask implements Action3 {
    public final LensCore2 lensCore;
    public final long delay;

    public DelayedFlushTask(LensCore2 lensCore, long delay) {
        this.lensCore = lensCore;
        this.delay = delay;
    }

    @Override
    public final void run() {
        LensCore2.onDelay(this.lensCore, this.delay);
    }
}
