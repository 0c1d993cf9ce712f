package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ScheduledCall2 implements Action3 {
    public final LensCore2 owner;
    public final long delayMillis;

    public ScheduledCall2(final LensCore2 owner, final long delayMillis) {
        this.owner = owner;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        LensCore2.invokeDelayed(this.owner, this.delayMillis);
    }
}
