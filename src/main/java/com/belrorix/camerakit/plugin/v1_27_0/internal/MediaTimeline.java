/*
 * Abstract base for a timeline of windows and periods. Subclasses supply the counts and fill
 * reusable TimelineWindow and TimelinePeriod holders by index. From these, this class derives
 * navigation, position mapping, equality and hashing. The navigation methods take a repeat mode: 0
 * stops at the ends, 1 stays on the same index and 2 wraps around. They return -1 when there is no
 * neighbor. equals and hashCode walk every window and period, so their cost grows with the
 * timeline size.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.util.Pair;

import java.util.Objects;

public abstract class MediaTimeline {
    public static final WindowPlaceholder EMPTY_WINDOW = new WindowPlaceholder();

    /**
     * In mode 0 the last index gives -1, mode 1 returns the same index, mode 2 wraps from the last
     * index to the first, and any other mode throws. For example, with 3 windows in mode 2, index
     * 2 maps to 0 and index 1 maps to 2.
     */
    public int getNextPeriodIndex(int periodIndex, int repeatMode, boolean shuffleModeEnabled) {
        switch (repeatMode) {
            case 0:
                if (periodIndex == getLastPeriodIndex(shuffleModeEnabled)) {
                    return -1;
                }
                return periodIndex + 1;
            case 1:
                return periodIndex;
            case 2:
                if (periodIndex == getLastPeriodIndex(shuffleModeEnabled)) {
                    return getFirstPeriodIndex(shuffleModeEnabled);
                }
                return periodIndex + 1;
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * The incoming index is handed to getPeriod as a period index, and the period's windowIndex
     * field selects the window. If the index is that window's last period, the next window is
     * chosen by the repeat mode and its first period index is returned. Otherwise the result is
     * the index plus one.
     */
    public final int getNextWindowIndex(int windowIndex, TimelinePeriod period, TimelineWindow window, int repeatMode, boolean shuffleModeEnabled) {
        int periodIndex = getPeriod(windowIndex, period, false).windowIndex;
        if (getWindow(periodIndex, window, 0L).lastPeriodIndex == windowIndex) {
            int nextWindowIndex = getNextPeriodIndex(periodIndex, repeatMode, shuffleModeEnabled);
            if (nextWindowIndex == -1) {
                return -1;
            }
            return getWindow(nextWindowIndex, window, 0L).firstPeriodIndex;
        }
        return windowIndex + 1;
    }

    /**
     * The first index is 0 unless the timeline has no windows, in which case it is -1; the shuffle
     * flag is not consulted.
     */
    public int getFirstPeriodIndex(boolean shuffleModeEnabled) {
        return isEmpty() ? -1 : 0;
    }

    /**
     * Timelines are equal when their counts match and each window and each period, fetched with
     * ids set, compares equal index by index. Fresh holders are used, so no caller's holders are
     * overwritten.
     */
    @Override
    public final boolean equals(Object other) {
        int i = 0;
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaTimeline)) {
            return false;
        }
        MediaTimeline otherTimeline = (MediaTimeline) other;
        if (otherTimeline.getWindowCount() != getWindowCount() || otherTimeline.getPeriodCount() != getPeriodCount()) {
            return false;
        }
        TimelineWindow window = new TimelineWindow();
        TimelinePeriod period = new TimelinePeriod();
        TimelineWindow otherWindow = new TimelineWindow();
        TimelinePeriod otherPeriod = new TimelinePeriod();
        for (int i2 = 0; i2 < getWindowCount(); i2++) {
            if (!getWindow(i2, window, 0L).equals(otherTimeline.getWindow(i2, otherWindow, 0L))) {
                return false;
            }
        }
        while (i < getPeriodCount()) {
            if (!getPeriod(i, period, true).equals(otherTimeline.getPeriod(i, otherPeriod, true))) {
                return false;
            }
            i++;
        }
        return true;
    }

    /**
     * Returns the index of the period identified by its unique {@code uid}.
     */
    public abstract int getIndexOfPeriod(Object uid);

    /**
     * Uses no default-position projection, and requireNonNull turns the null case from
     * getPeriodPositionUs into an exception instead of a null result.
     */
    public final Pair getPeriodPosition(TimelineWindow window, TimelinePeriod period, int windowIndex, long windowPositionUs) {
        Pair periodPositionUs = getPeriodPositionUs(window, period, windowIndex, windowPositionUs, 0L);
        Objects.requireNonNull(periodPositionUs);
        return periodPositionUs;
    }

    public final Pair getPeriodPositionUs(TimelineWindow window, TimelinePeriod period, int windowIndex, long windowPositionUs, long defaultPositionProjectionUs) {
        int windowCount = getWindowCount();
        // An index outside 0 to windowCount-1 throws instead of returning null.
        if (windowIndex < 0 || windowIndex >= windowCount) {
            throw new IndexOutOfBoundsException();
        }
        getWindow(windowIndex, window, defaultPositionProjectionUs);
        // When this sentinel is passed, the window's default position replaces it; if the default
        // equals the sentinel too, the method returns null.
        if (windowPositionUs == -9223372036854775807L) {
            windowPositionUs = window.defaultPositionUs;
            if (windowPositionUs == -9223372036854775807L) {
                return null;
            }
        }
        int i = window.firstPeriodIndex;
        getPeriod(i, period, false);
        // Walks forward from the window's first period until one starts exactly at the position,
        // the next one starts after it, or the window's last period is reached. For example, with
        // periods starting at 0, 5000 and 9000 us and a position of 7000, the walk stops at the
        // second period.
        while (i < window.lastPeriodIndex && period.positionInWindowUs != windowPositionUs) {
            int nextPeriodIndex = i + 1;
            if (getPeriod(nextPeriodIndex, period, false).positionInWindowUs > windowPositionUs) {
                break;
            }
            i = nextPeriodIndex;
        }
        // The period is fetched again with ids set so that period.id is filled in for the returned
        // pair.
        getPeriod(i, period, true);
        // The offset is clamped below the period duration when that is known, and to at least 0.
        // For example, position 7000 in a period that starts at 5000 with duration 1500 gives
        // min(2000, 1499) = 1499.
        long j = windowPositionUs - period.positionInWindowUs;
        long j2 = period.durationUs;
        if (j2 != -9223372036854775807L) {
            j = Math.min(j, j2 - 1);
        }
        Object obj = period.id;
        Objects.requireNonNull(obj);
        return Pair.create(obj, Math.max(0L, j));
    }

    public final TimelinePeriod getPeriodByIndex(int periodIndex, TimelinePeriod period) {
        return getPeriod(periodIndex, period, false);
    }

    public abstract TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds);

    public abstract int getPeriodCount();

    /**
     * Returns the {@link TimelinePeriod} identified by the given unique period id.
     *
     * <p>This is equivalent to calling {@link #getIndexOfPeriod(Object)} followed by {@link
     * #getPeriod(int, TimelinePeriod, boolean)}.
     */
    public TimelinePeriod getPeriodByUid(Object periodUid, TimelinePeriod period) {
        return getPeriod(getIndexOfPeriod(periodUid), period, true);
    }

    /**
     * Mirror of getNextPeriodIndex. In mode 0 the first index gives -1, and in mode 2 it wraps to
     * the last index. For example, with 3 windows in mode 2, index 0 maps to 2.
     */
    public int getPreviousPeriodIndex(int periodIndex, int repeatMode, boolean shuffleModeEnabled) {
        switch (repeatMode) {
            case 0:
                if (periodIndex == getFirstPeriodIndex(shuffleModeEnabled)) {
                    return -1;
                }
                return periodIndex - 1;
            case 1:
                return periodIndex;
            case 2:
                if (periodIndex == getFirstPeriodIndex(shuffleModeEnabled)) {
                    return getLastPeriodIndex(shuffleModeEnabled);
                }
                return periodIndex - 1;
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * The last index is the window count minus one, or -1 when the timeline is empty; 4 windows
     * give 3.
     */
    public int getLastPeriodIndex(boolean shuffleModeEnabled) {
        return isEmpty() ? -1 : getWindowCount() - 1;
    }

    public abstract TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs);

    /**
     * Starts from the window count plus 217, then folds in every window hash and every period hash
     * with multiplier 31. It covers the same counts and elements that equals compares. For an
     * empty timeline the result is 0 + 217 * 31 = 6727.
     */
    @Override
    public final int hashCode() {
        TimelineWindow window = new TimelineWindow();
        TimelinePeriod period = new TimelinePeriod();
        int hFactor = getWindowCount() + 217;
        for (int i = 0; i < getWindowCount(); i++) {
            hFactor = (hFactor * 31) + getWindow(i, window, 0L).hashCode();
        }
        int hFactor2 = getPeriodCount() + (hFactor * 31);
        for (int i2 = 0; i2 < getPeriodCount(); i2++) {
            hFactor2 = (hFactor2 * 31) + getPeriod(i2, period, true).hashCode();
        }
        return hFactor2;
    }

    public abstract Object getUidOfPeriod(int periodIndex);

    /**
     * Returns true if this timeline is empty.
     */
    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    /**
     * Returns the number of windows in the timeline.
     */
    public abstract int getWindowCount();

    static {
        new EmptySubscriber();
    }
}
