/*
 * Joins an ordered list of child timelines into one timeline. The constructor fills every array in
 * a single pass, recording for each child the running window and period offsets at which it
 * starts, plus a uid-to-index map. The lookup methods then map a global window or period index
 * back to its child by binary search over those offsets, and map a child uid to its position. All
 * state is final and set once, so every method after the constructor only reads it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/** Concatenates multiple {@link MediaTimeline}s. */
public final class ConcatenatedTimeline extends ConcatenatedTimelineBase {

    public final MediaTimeline[] childTimelines;
    public final Object[] childUids;
    public final HashMap uidToChildIndex;
    /**
     * Offsets never decrease. A child with zero periods repeats the previous value, so period
     * counts 2, 0, 3 give [0, 2, 2].
     */
    public final int[] firstPeriodIndices;
    public final int[] firstWindowIndices;
    public final int windowCount;
    public final int periodCount;

    public ConcatenatedTimeline(List list, PlaybackOrder shuffleOrder) {
        super(shuffleOrder);
        int size = list.size();
        this.firstPeriodIndices = new int[size];
        this.firstWindowIndices = new int[size];
        this.childTimelines = new MediaTimeline[size];
        this.childUids = new Object[size];
        this.uidToChildIndex = new HashMap();
        int windowCount2 = 0;
        int periodCount2 = 0;
        int index = 0;
        // Each element is cast to DualValueSource: its secondary value is the child timeline and
        // its value is the uid. Offsets are recorded before the totals grow, so each child gets
        // the count of all children before it.
        for (Iterator valueSourceIterator = list.iterator(); valueSourceIterator.hasNext(); index++) {
            DualValueSource valueSource = (DualValueSource) valueSourceIterator.next();
            this.childTimelines[index] = valueSource.getSecondaryValue();
            this.firstWindowIndices[index] = windowCount2;
            this.firstPeriodIndices[index] = periodCount2;
            windowCount2 += this.childTimelines[index].getWindowCount();
            periodCount2 += this.childTimelines[index].getPeriodCount();
            this.childUids[index] = valueSource.getValue();
            // If two children share a uid, the later index overwrites the earlier one.
            this.uidToChildIndex.put(this.childUids[index], index);
        }
        this.windowCount = windowCount2;
        this.periodCount = periodCount2;
    }

    @Override
    public final int getChildIndexForPeriod(int periodIndex) {
        int[] indices = this.firstPeriodIndices;
        // Searches for periodIndex + 1, so the result is the last child whose first period is at
        // most periodIndex. With offsets [0, 2, 2], period 3 searches 4, which is absent with
        // insertion point 3, giving child 2. Period 1 searches 2, which is found at index 1 or 2,
        // and the loop steps back to child 0, skipping the empty child 1.
        int target = periodIndex + 1;
        int sdkInt = SampleConstants.SDK_INT;
        int binarySearch = Arrays.binarySearch(indices, target);
        if (binarySearch < 0) {
            // binarySearch returned -(insertion point) - 1, so this is insertion point - 1.
            return -(binarySearch + 2);
        }
        // Step back past equal entries to the last index holding a smaller value.
        while (--binarySearch >= 0 && indices[binarySearch] == target) {
        }
        return binarySearch;
    }

    @Override
    public final int getChildIndexForUid(Object obj) {
        Integer num = (Integer) this.uidToChildIndex.get(obj);
        if (num == null) {
            // An unknown uid yields -1 rather than an exception.
            return -1;
        }
        return num.intValue();
    }

    @Override
    public final int getChildIndexForWindow(int windowIndex) {
        int[] indices = this.firstWindowIndices;
        // Same search as getChildIndexForPeriod, applied to the window offsets.
        int target = windowIndex + 1;
        int sdkInt = SampleConstants.SDK_INT;
        int binarySearch = Arrays.binarySearch(indices, target);
        if (binarySearch < 0) {
            return -(binarySearch + 2);
        }
        // Step back past equal entries to the last index holding a smaller value.
        while (--binarySearch >= 0 && indices[binarySearch] == target) {
        }
        return binarySearch;
    }

    @Override
    public final Object getUidOfChild(int i) {
        return this.childUids[i];
    }

    @Override
    public final int getFirstPeriodIndex(int i) {
        return this.firstPeriodIndices[i];
    }

    @Override
    public final int getFirstWindowIndex(int i) {
        return this.firstWindowIndices[i];
    }

    @Override
    public final MediaTimeline getChildTimeline(int i) {
        return this.childTimelines[i];
    }

    @Override
    public final int getWindowCount() {
        return this.windowCount;
    }

    @Override
    public final int getPeriodCount() {
        return this.periodCount;
    }
}
