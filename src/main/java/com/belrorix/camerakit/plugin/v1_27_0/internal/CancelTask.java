package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CancelTask implements Action3 {
    public final long delay;
    public final LensCore2 owner;

    public CancelTask(LensCore2 lensCore2, long j) {
        this.owner = lensCore2;
        this.delay = j;
    }

    @Override
    public final void run() {
        LensCore2.scheduleCancel(this.owner, this.delay);
    }
}
