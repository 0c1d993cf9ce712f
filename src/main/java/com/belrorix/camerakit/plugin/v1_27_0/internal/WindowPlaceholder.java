/*
 * Stands for a media timeline with no content: both counts are zero, and nothing can be looked up.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The empty timeline: no windows and no periods, so every index is out of bounds.
 */
public final class WindowPlaceholder extends MediaTimeline {
    @Override
    public final int getIndexOfPeriod(Object uid) {
        // -1 is the not-found answer for any uid, since no period exists to match.
        return -1;
    }

    @Override
    public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getPeriodCount() {
        return 0;
    }

    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        // getWindowCount() is 0, so there is no window to copy into the passed object and it is
        // left as it was.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getWindowCount() {
        return 0;
    }
}
