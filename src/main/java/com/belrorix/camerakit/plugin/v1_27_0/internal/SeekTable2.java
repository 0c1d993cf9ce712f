/*
 * Maps between playback time and byte position using an optional table of 100 entries on a 0 to
 * 256 scale, each giving the data fraction reached at that percent of the duration. Without a
 * table the source is not seekable and every seek lands just past the minimum block size from the
 * start.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SeekTable2 implements TimeSource {
    public final long durationUs;
    public final long endPosition;
    public final int minBlockSize;

    public final long[] seekTable;
    public final long startPosition;
    public final long dataSize;

    public SeekTable2(long j, int i, long j2, long j3, long[] jArr) {
        this.startPosition = j;
        this.minBlockSize = i;
        this.durationUs = j2;
        this.seekTable = jArr;
        this.dataSize = j3;
        // An unknown data size of -1 leaves the end position unknown as -1.
        this.endPosition = j3 != -1 ? j + j3 : -1L;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final SeekPoints getSeekPoints(long j) {
        if (!isSeekable()) {
            final SeekPoint seekPoint = new SeekPoint(0L, this.startPosition + this.minBlockSize);
            return new SeekPoints(seekPoint, seekPoint);
        }
        long j2 = this.durationUs;
        // Time is clamped to 0..duration, then turned into a percent and interpolated between
        // table entries; with a 10 s duration, 2.5 s gives percent 25.0, so entry 25 is used as
        // is, and if that entry is 64 with 1,000,000 data bytes the offset is 250,000.
        long max = Math.max(0L, Math.min(j, j2));
        double d = max;
        double d2 = (100.0d * d) / this.durationUs;
        double d3 = 0.0d;
        if (!(d2 <= 0.0d)) {
            if (d2 >= 100.0d) {
                d3 = 256.0d;
            } else {
                int i = (int) d2;
                long[] jArr = this.seekTable;
                Preconditions7.checkStateNotNull(jArr);
                double d4 = jArr[i];
                // Past the last entry, index 99, the upper bound is the full 256 scale.
                double d5 = i != 99 ? jArr[i + 1] : 256.0d;
                d3 = ((d5 - d4) * (d2 - i)) + d4;
            }
        }
        // The byte offset is clamped to at least minBlockSize and at most dataSize-1 before the
        // start position is added.
        final SeekPoint seekPoint2 = new SeekPoint(max, this.startPosition + Math.max(this.minBlockSize, Math.min(Math.round((d3 / 256.0d) * this.dataSize), this.dataSize - 1)));
        return new SeekPoints(seekPoint2, seekPoint2);
    }

    @Override
    public final boolean isSeekable() {
        return this.seekTable != null;
    }

    @Override
    public final long getTime() {
        return this.endPosition;
    }

    @Override
    public final long offsetBy(long j) {
        long j2 = j - this.startPosition;
        // Positions inside the first block, or any position when there is no table, map to time
        // zero.
        if (!isSeekable() || j2 <= this.minBlockSize) {
            return 0L;
        }
        long[] jArr = this.seekTable;
        Preconditions7.checkStateNotNull(jArr);
        double d = (j2 * 256.0d) / this.dataSize;
        int binarySearch = SampleConstants.binarySearch(jArr, (long) d, true);
        long j3 = binarySearch;
        long j4 = this.durationUs;
        long j5 = (j3 * j4) / 100;
        long j6 = jArr[binarySearch];
        long j7 = ((binarySearch + 1) * j4) / 100;
        long j8 = binarySearch == 99 ? 256L : jArr[binarySearch + 1];
        double d2 = 0.0d;
        // Equal neighbouring entries skip interpolation to avoid dividing by zero, returning the
        // start time of that percent step.
        if (j6 != j8) {
            d2 = (d - j6) / (j8 - j6);
        }
        return Math.round(d2 * (j7 - j5)) + j5;
    }
}
