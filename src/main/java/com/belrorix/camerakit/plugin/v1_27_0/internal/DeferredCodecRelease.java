package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Captures the timestamp when the task is created, so a delayed run still releases with that
 * value.
 */
public final class DeferredCodecRelease implements Action3 {
    public final LensCore2 lensCore;
    public final long releaseTimestamp;

    public DeferredCodecRelease(LensCore2 lensCore, long releaseTimestamp) {
        this.lensCore = lensCore;
        this.releaseTimestamp = releaseTimestamp;
    }

    @Override
    public final void run() {
        LensCore2.release(this.lensCore, this.releaseTimestamp);
    }
}
