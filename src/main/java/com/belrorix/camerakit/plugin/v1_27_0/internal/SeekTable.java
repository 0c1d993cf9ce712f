/*
 * Seek map built from parallel arrays of sample times and byte offsets, with a fixed start time
 * and duration; it always reports itself seekable. Both lookups binary-search one array and read
 * the other array at the found index. The arrays must therefore have equal length, and the
 * searched one must be in ascending order.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SeekTable implements TimeSource {
    public final long startTimeUs;
    public final long durationUs;
    public final long[] timesUs;
    public final long[] byteOffsets;

    public SeekTable(long[] timesUs, long[] byteOffsets, long startTimeUs, long durationUs) {
        this.timesUs = timesUs;
        this.byteOffsets = byteOffsets;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    @Override
    public final long getTime() {
        return startTimeUs;
    }

    @Override
    public final long offsetBy(long timeUs) {
        // The argument is searched in byteOffsets, and the time stored at the found index is
        // returned.
        int index = SampleConstants.binarySearch(byteOffsets, timeUs, true);
        return timesUs[index];
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        int index = SampleConstants.binarySearch(timesUs, timeUs, true);
        long timeAtIndexUs = timesUs[index];
        long offsetAtIndex = byteOffsets[index];
        SeekPoint secondSeekPoint;
        SeekPoint firstSeekPoint = new SeekPoint(timeAtIndexUs, offsetAtIndex);

        // If the search returns index 1 for times {0, 1000, 2000} and timeUs 1500, the second
        // point is (2000, byteOffsets[2]); an exact hit or the last entry repeats the first point.
        if (timeAtIndexUs >= timeUs || index == timesUs.length - 1) {
            secondSeekPoint = firstSeekPoint;
        } else {
            secondSeekPoint = new SeekPoint(timesUs[index + 1], byteOffsets[index + 1]);
        }
        return new SeekPoints(firstSeekPoint, secondSeekPoint);
    }
}
