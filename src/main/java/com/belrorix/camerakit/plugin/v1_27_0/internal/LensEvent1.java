package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A lens turned off in the core, with the filter's capabilities and the time it took.
 */
public final class LensEvent1 extends TimedAction {
    public final FilterInfo info;
    public final long delayNanos;

    public LensEvent1(NonBlankText lensId, FilterInfo info, long delayNanos) {
        super(lensId);
        Preconditions5.checkNotNullParameter(info, "info");
        this.info = info;
        this.delayNanos = delayNanos;
    }

    @Override
    public final long getDelayNanos() {
        return this.delayNanos;
    }

    @Override
    public final String toString() {
        return "TurnedOff(id=" + this.scheduler + ", info=" + this.info + ", delayNanos=" + this.delayNanos + ')';
    }
}
