package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DelayedRunnable2 implements Action3 {
    public final LensCore2 core;
    public final long delayMillis;

    public DelayedRunnable2(LensCore2 lensCore2, long j) {
        this.core = lensCore2;
        this.delayMillis = j;
    }

    @Override
    public final void run() {
        LensCore2.runDelayed(this.core, this.delayMillis);
    }
}
