/*
 * Presents child timelines as one timeline by mapping global window and period indices to a child
 * and a local index. Subclasses supply the child lookup and the first global index of each child;
 * the methods here add those offsets after delegating. Period uids are pairs of child uid and the
 * child's own period uid, and getIndexOfPeriod reverses that pairing.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.util.Pair;

/**
 * A timeline made of child timelines one after the other. Windows and periods are numbered across
 * the children; a period's uid is the pair of its child's uid and its uid in the child.
 */
public abstract class ConcatenatedTimelineBase extends MediaTimeline {
    public final PlaybackOrder shuffleOrder;

    public ConcatenatedTimelineBase(PlaybackOrder shuffleOrder) {
        this.shuffleOrder = shuffleOrder;
    }

    public abstract int getChildIndexForPeriod(int periodIndex);

    public abstract int getChildIndexForUid(Object childUid);

    public abstract int getChildIndexForWindow(int windowIndex);

    public abstract Object getUidOfChild(int childIndex);

    public abstract int getFirstPeriodIndex(int childIndex);

    public abstract int getFirstWindowIndex(int childIndex);

    public abstract MediaTimeline getChildTimeline(int childIndex);

    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        // With children of 2 and 3 windows, window 3 maps to child 1 with first window index 2, so
        // the child is asked for local window 1.
        int childIndex = getChildIndexForWindow(windowIndex);
        int firstWindowIndex = getFirstWindowIndex(childIndex);
        int firstPeriodIndex = getFirstPeriodIndex(childIndex);
        getChildTimeline(childIndex).getWindow(windowIndex - firstWindowIndex, window, defaultPositionProjectionUs);
        Object childUid = getUidOfChild(childIndex);
        // The shared placeholder uid becomes the child's uid; any other window uid is made unique per child.
        window.uid = TimelineWindow.UID_PLACEHOLDER.equals(window.uid) ? childUid : Pair.create(childUid, window.uid);
        // The child's period indices are local and are shifted here into global numbering.
        window.firstPeriodIndex += firstPeriodIndex;
        window.lastPeriodIndex += firstPeriodIndex;
        return window;
    }

    @Override
    public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        int childIndex = getChildIndexForPeriod(periodIndex);
        int firstWindowIndex = getFirstWindowIndex(childIndex);
        int firstPeriodIndex = getFirstPeriodIndex(childIndex);
        getChildTimeline(childIndex).getPeriod(periodIndex - firstPeriodIndex, period, setIds);
        // The child's window index is local; adding the child's first window index makes it
        // global.
        period.windowIndex += firstWindowIndex;
        if (setIds) {
            // Ids are only rewritten when requested, so a call with setIds false leaves uid as the
            // child set it.
            period.uid = Pair.create(getUidOfChild(childIndex), period.uid);
        }
        return period;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // Only pairs can be uids made by this timeline, so anything else is unknown.
        if (!(uid instanceof Pair)) {
            return -1;
        }
        Pair pair = (Pair) uid;
        int childIndex = getChildIndexForUid(pair.first);
        if (childIndex == -1) {
            return -1;
        }
        int periodIndexInChild = getChildTimeline(childIndex).getIndexOfPeriod(pair.second);
        // A period missing in the child stays -1 instead of being shifted.
        return periodIndexInChild == -1 ? -1 : getFirstPeriodIndex(childIndex) + periodIndexInChild;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        int childIndex = getChildIndexForPeriod(periodIndex);
        int firstPeriodIndex = getFirstPeriodIndex(childIndex);
        // Builds the same pair shape as getPeriod, so getIndexOfPeriod can look it up again.
        return Pair.create(getUidOfChild(childIndex), getChildTimeline(childIndex).getUidOfPeriod(periodIndex - firstPeriodIndex));
    }
}
