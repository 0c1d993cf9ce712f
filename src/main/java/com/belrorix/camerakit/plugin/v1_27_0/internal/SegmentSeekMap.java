/*
 * Seek map built from two parallel lists, times and positions, which start with the single pair of
 * time 0 and the given position. getSeekPoints finds the entry at or around a time along with the
 * one after it. offsetBy maps a position back to its paired time. getTime returns
 * currentPositionUs, which only the constructor sets here.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SegmentSeekMap implements TimeSource {

    public final long durationUs;
    /**
     * Kept index-aligned with positionsUs: entry i of one list pairs with entry i of the other.
     */
    public final LongList timesUs;
    public final LongList positionsUs;
    public long currentPositionUs;

    public SegmentSeekMap(long currentPositionUs, long positionUs, long durationUs) {
        this.currentPositionUs = currentPositionUs;
        this.durationUs = durationUs;
        timesUs = new LongList();
        positionsUs = new LongList();
        timesUs.add(0L);
        positionsUs.add(positionUs);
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
    public final SeekPoints getSeekPoints(long timeUs) {
        int index = SampleConstants.binarySearch(timesUs, timeUs);
        long seekTimeUs = timesUs.get(index);
        SeekPoint seekPoint = new SeekPoint(seekTimeUs, positionsUs.get(index));
        // An exact hit or the last entry gives the same point twice. With only the initial pair,
        // any time returns (0, positionUs) twice, because index 0 is also the last index.
        if (seekTimeUs == timeUs || index == timesUs.size - 1) {
            return new SeekPoints(seekPoint, seekPoint);
        } else {
            SeekPoint nextPoint = new SeekPoint(timesUs.get(index + 1), positionsUs.get(index + 1));
            return new SeekPoints(seekPoint, nextPoint);
        }
    }

    @Override
    public final long getTime() {
        return this.currentPositionUs;
    }

    @Override
    public final long offsetBy(long timeUs) {
        int index = SampleConstants.binarySearch(positionsUs, timeUs);
        // The index found among positions selects the time at that same index, which is why the
        // two lists must stay in step.
        return timesUs.get(index);
    }
}
