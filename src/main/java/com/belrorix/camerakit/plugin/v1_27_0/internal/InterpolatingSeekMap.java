/*
 * Seek map built from two parallel arrays, timesUs and positions, that maps between them in either
 * direction. It interpolates linearly between neighbouring entries and uses
 * millisecond-to-microsecond conversions around each lookup.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.util.Pair;

public final class InterpolatingSeekMap implements TimeSource {
    public final long durationUs;
    public final long[] positions;
    public final long[] timesUs;

    public InterpolatingSeekMap(long durationUs, long[] timesUs, long[] positions) {
        this.timesUs = timesUs;
        this.positions = positions;
        // If the given duration equals Long.MIN_VALUE + 1, it is derived from the last entry of
        // positions, converted from ms to µs.
        this.durationUs = durationUs == -9223372036854775807L ? SampleConstants.msToUs(positions[positions.length - 1]) : durationUs;
    }

    // Linearly interpolates the value in targetValues for the given point in sourceValues.
    public static Pair interpolateSeekPoint(long value, long[] sourceValues, long[] targetValues) {
        // Example: source [0, 1000, 2000], target [0, 500, 1500], value 1500, where floorIndex
        // gives 1. That yields fraction 0.5 and the result (1500, 1000).
        int index = SampleConstants.floorIndex(sourceValues, value, true);
        long lowerSource = sourceValues[index];
        long lowerTarget = targetValues[index];
        index++;
        if (index == sourceValues.length) {
            // Past the last entry the result snaps to the last pair, not the given value; with the
            // arrays above, value 2500 returns (2000, 1500).
            return Pair.create(Long.valueOf(lowerSource), Long.valueOf(lowerTarget));
        }
        long upperSource = sourceValues[index];
        double fraction;
        // Equal neighbours would divide by zero, so the lower target is used.
        if (upperSource != lowerSource) {
            fraction = (((double) value) - ((double) lowerSource)) / ((double) (upperSource - lowerSource));
        } else {
            fraction = 0.0;
        }
        return Pair.create(Long.valueOf(value), Long.valueOf(((long) (fraction * ((double) (targetValues[index] - lowerTarget)))) + lowerTarget));
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getTime() {
        return -1;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final long offsetBy(long position) {
        return SampleConstants.msToUs((Long) interpolateSeekPoint(position, this.timesUs, this.positions).second);
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        // Clamped to the range [0, duration] first.
        timeUs = Math.max(0, Math.min(timeUs, this.durationUs));
        int sdkInt = SampleConstants.SDK_INT;
        // Here positions are the source and timesUs the target, the reverse of offsetBy.
        Pair pair = interpolateSeekPoint(SampleConstants.usToMs(timeUs), this.positions, this.timesUs);
        timeUs = SampleConstants.msToUs((Long) pair.first);
        long longValue = ((Long) pair.second).longValue();
        SeekPoint seekPoint = new SeekPoint(timeUs, longValue);
        // The same point is given as both the earlier and the later seek point.
        return new SeekPoints(seekPoint, seekPoint);
    }
}
