package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A {@link Buffer2} that is unseekable and reports the given duration.
 * */
public class UnknownDurationSeekMap implements Buffer2 {
    public final long durationUs;
    public final SeekPoints seekPoints;

    /** @param durationUs The duration in microseconds. */
    public UnknownDurationSeekMap(long durationUs) {
        this.durationUs = durationUs;
        // The same single origin point is built once and returned for every query.
        this.seekPoints = new SeekPoints(SeekPoint.ORIGIN);
    }

    public UnknownDurationSeekMap() {
        // The default duration is Long.MIN_VALUE + 1.
        this(-9223372036854775807L);
    }

    @Override
    public final boolean isSeekable() {
        return false;
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        // timeUs is ignored, so every time maps to the origin point.
        return seekPoints;
    }
}
