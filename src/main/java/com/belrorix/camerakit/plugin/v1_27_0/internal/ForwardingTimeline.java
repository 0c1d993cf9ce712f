/*
 * Timeline that delegates each of its ten overridden queries to the wrapped timeline, so a
 * subclass changes behavior by overriding only the non-final ones. Window count, period count and
 * the first and last period index are final and always match the wrapped timeline, while next and
 * previous period index, window, period, index of period and uid of period can be overridden.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ForwardingTimeline extends MediaTimeline {
    public final MediaTimeline timeline;

    /**
     * Only the reference is kept, and every delegate reads the wrapped timeline on each call.
     */
    public ForwardingTimeline(MediaTimeline timeline) {
        this.timeline = timeline;
    }

    @Override
    public final int getWindowCount() {
        return timeline.getWindowCount();
    }

    @Override
    public int getNextPeriodIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return timeline.getNextPeriodIndex(windowIndex, repeatMode, shuffleModeEnabled);
    }

    @Override
    public int getPreviousPeriodIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return timeline.getPreviousPeriodIndex(windowIndex, repeatMode, shuffleModeEnabled);
    }

    @Override
    public final int getLastPeriodIndex(boolean shuffleModeEnabled) {
        return timeline.getLastPeriodIndex(shuffleModeEnabled);
    }

    @Override
    public final int getFirstPeriodIndex(boolean shuffleModeEnabled) {
        return timeline.getFirstPeriodIndex(shuffleModeEnabled);
    }

    @Override
    public TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        return timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
    }

    @Override
    public final int getPeriodCount() {
        return timeline.getPeriodCount();
    }

    @Override
    public TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        return timeline.getPeriod(periodIndex, period, setIds);
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return timeline.getIndexOfPeriod(uid);
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        return timeline.getUidOfPeriod(periodIndex);
    }
}
