/*
 * Wraps a media source in a MaskingMediaSource and presents its timeline looped maxPeriods times,
 * or wrapped in a FallbackSource when maxPeriods is Integer.MAX_VALUE. In the looped mode,
 * createPeriod rewrites each period id to the child's uid and records the mapping twice: child id
 * to parent id, and period to child id. getMediaPeriodIdForChildMediaPeriodId uses these maps to
 * translate child ids back, and releasePeriod uses them to drop both entries. Each child timeline
 * refresh is rewrapped in the same way and sent to every registered listener.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.HashMap;

public final class LimitingMediaSource extends CompositeMediaSource {

    public final MaskingMediaSource childSource;
    public final int maxPeriods;
    /**
     * Child period id to the parent id it was derived from; filled only when maxPeriods is not
     * MAX_VALUE.
     */
    public final HashMap childToParentId;
    /**
     * Each created period to its child id, so that releasePeriod can find the childToParentId
     * entry to remove.
     */
    public final HashMap periodToParentId;
    public LimitingMediaSource(MediaSource mediaSourceVar, int maxPeriods) {
        // maxPeriods must be at least 1; 0 or a negative value fails this check.
        Preconditions7.checkArgument(maxPeriods > 0);
        this.childSource = new MaskingMediaSource(mediaSourceVar, false);
        this.maxPeriods = maxPeriods;
        this.childToParentId = new HashMap();
        this.periodToParentId = new HashMap();
    }

    @Override
    public final Failure createPeriod(KeyedValue periodId, BufferPool allocator, long startPositionUs) {
        // MAX_VALUE means unlimited: the id passes through unchanged and no mapping is recorded.
        if (maxPeriods == Integer.MAX_VALUE) {
            return childSource.createPeriod(periodId, allocator, startPositionUs);
        } else {
            KeyedValue childPeriodId = (periodId.withValue(ConcatenatedTimeline.getChildPeriodUid(periodId.value)));
            childToParentId.put(childPeriodId, periodId);
            ForwardingMediaPeriod mediaPeriod =
                childSource.createPeriod(childPeriodId, allocator, startPositionUs);
            periodToParentId.put(mediaPeriod, childPeriodId);
            return mediaPeriod;
        }
    }

    @Override
    public final void prepareSourceInternal(Marker4 mediaTransferListener) {
        this.mediaTransferListener = mediaTransferListener;
        this.eventHandler = SampleConstants.createHandler(null);
        prepareChildSource(childSource);
    }

    @Override
    public final void releasePeriod(Failure mediaPeriod) {
        childSource.releasePeriod(mediaPeriod);
        // In unlimited mode both maps are empty, so remove returns null and childToParentId is
        // left alone.
        Object childMediaPeriodId = periodToParentId.remove(mediaPeriod);
        if (childMediaPeriodId != null) {
            childToParentId.remove(childMediaPeriodId);
        }
    }

    @Override
    public final MediaTimeline getTimeline() {
        return this.maxPeriods != Integer.MAX_VALUE
            ? new LoopingTimeline(childSource.maskingTimeline, maxPeriods)
            : new FallbackSource(childSource.maskingTimeline);
    }

    @Override
    public final CacheKey getTrackGroups() {
        return childSource.mediaSource.getTrackGroups();
    }

    @Override
    public final boolean isSingleWindow() {
        return false;
    }

    @Override
    public final KeyedValue getMediaPeriodIdForChildMediaPeriodId(Object id, KeyedValue mediaPeriodId) {
        // Returns null for a child id that never went through createPeriod or that has already
        // been released.
        return maxPeriods != Integer.MAX_VALUE ? (KeyedValue) childToParentId.get(mediaPeriodId) : mediaPeriodId;
    }

    @Override
    public final void onChildSourceInfoRefreshed(Object id, MediaTimeline timeline) {
        MediaTimeline newTimeline;
        if (maxPeriods != Integer.MAX_VALUE) {
            newTimeline = new LoopingTimeline(timeline, maxPeriods);
        } else {
            newTimeline = new FallbackSource(timeline);
        }

        this.timeline = newTimeline;
        // Every element of sourceCallers must be a SourceInfoListener, or the cast in this loop
        // throws.
        for (SourceInfoListener caller : (ArrayList<SourceInfoListener>) sourceCallers) {
            caller.onSourceInfoRefreshed(this, newTimeline);
        }

    }

}
