package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Lens core event: the first frame has been processed with the lens of this id, delayNanos after
 * it was applied. Unlike the other timed events it carries no filter info.
 */
public final class FirstFrameReady extends TimedAction {
    public final long delayNanos;

    public FirstFrameReady(NonBlankText lensId, long delayNanos) {
        super(lensId);
        this.delayNanos = delayNanos;
    }

    @Override
    public final long getDelayNanos() {
        return this.delayNanos;
    }

    @Override
    public final String toString() {
        return "FirstFrameProcessed(id=" + this.scheduler + ", delayNanos=" + this.delayNanos + ')';
    }
}
