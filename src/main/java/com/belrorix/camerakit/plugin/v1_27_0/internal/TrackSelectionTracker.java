/*
 * Keeps trackGroups, a map from MediaPeriodId to the MediaTimeline it belongs to.
 * findMatchingPeriod picks, from a list, the id that matches the player's current period and ad
 * position. rebuild recomputes the map for a new timeline, keeping an id's previous timeline when
 * the new one no longer has its period. The ids mapped are those in periods plus
 * fallbackSelection; when periods is empty they are the current, pending and fallback selections.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TrackSelectionTracker {
    public final TimelinePeriod timeline;
    public MediaPeriodId fallbackSelection;
    public ImmutableProtoList periods;
    public MediaPeriodId pendingSelection;
    public MediaPeriodId currentSelection;
    public PeriodTimelineMap trackGroups;

    public TrackSelectionTracker(TimelinePeriod period) {
        this.timeline = period;
        this.periods = ImmutableProtoList.of();
        this.trackGroups = PeriodTimelineMap.EMPTY;
    }

    public static MediaPeriodId findMatchingPeriod(PlayerState playerState, ImmutableProtoList immutableProtoList, MediaPeriodId mediaPeriodId, TimelinePeriod period) {
        MediaTimeline timeline = playerState.getCurrentTimeline();
        int periodIndex = playerState.getCurrentPeriodIndex();
        // With an empty timeline, uidOfPeriod is null, and equals(null) is false under the Object
        // contract, so no id matches.
        Object uidOfPeriod = timeline.isEmpty() ? null : timeline.getUidOfPeriod(periodIndex);
        // This is -1 while an ad plays or the timeline is empty. Otherwise it is the current
        // period's ad group after the content position, converted by msToUs and reduced by the
        // period's positionInWindowUs.
        int nextAdGroupIndex = (!playerState.isPlayingAd() && !timeline.isEmpty()) ? timeline.getPeriodByIndex(periodIndex, period).adGroupIndexAfterPositionUs(SampleConstants.msToUs(playerState.getContentPosition()) - period.positionInWindowUs()) : -1;
        for (int i = 0; i < immutableProtoList.size(); i++) {
            MediaPeriodId candidate = (MediaPeriodId) immutableProtoList.get(i);
            boolean isPlayingAd = playerState.isPlayingAd();
            int adGroupIndex = playerState.getCurrentAdGroupIndex();
            int adIndexInAdGroup = playerState.getCurrentAdIndexInAdGroup();
            // An id matches when its period uid is the current one and either both are in the same
            // ad (same group and index) or both are in content (adGroupIndex -1) with the same
            // next ad group. For example, in content with nextAdGroupIndex 2, an id with -1 and 2
            // matches and one with -1 and 1 does not.
            if (candidate.periodUid.equals(uidOfPeriod) && ((isPlayingAd && candidate.adGroupIndex == adGroupIndex && candidate.adIndexInAdGroup == adIndexInAdGroup) || (!isPlayingAd && candidate.adGroupIndex == -1 && candidate.nextAdGroupIndex == nextAdGroupIndex))) {
                return candidate;
            }
        }
        // mediaPeriodId is only tried when the list is empty; a non-empty list with no match
        // returns null.
        if (immutableProtoList.isEmpty() && mediaPeriodId != null) {
            boolean isPlayingAd = playerState.isPlayingAd();
            int adGroupIndex = playerState.getCurrentAdGroupIndex();
            int adIndexInAdGroup = playerState.getCurrentAdIndexInAdGroup();
            if (mediaPeriodId.periodUid.equals(uidOfPeriod) && ((isPlayingAd && mediaPeriodId.adGroupIndex == adGroupIndex && mediaPeriodId.adIndexInAdGroup == adIndexInAdGroup) || (!isPlayingAd && mediaPeriodId.adGroupIndex == -1 && mediaPeriodId.nextAdGroupIndex == nextAdGroupIndex))) {
                return mediaPeriodId;
            }
        }
        return null;
    }

    public final void addPeriodToBuilder(MapBuilder builder, MediaPeriodId mediaPeriodId, MediaTimeline timeline) {
        if (mediaPeriodId == null) {
            return;
        }
        // A period that is still in the new timeline maps to that timeline. A period that is gone
        // keeps its timeline from the old trackGroups, or is left out if it had none.
        if (timeline.getIndexOfPeriod(mediaPeriodId.periodUid) != -1) {
            builder.put(mediaPeriodId, timeline);
            return;
        }
        MediaTimeline storedTimeline = (MediaTimeline) this.trackGroups.get(mediaPeriodId);
        if (storedTimeline != null) {
            builder.put(mediaPeriodId, storedTimeline);
        }
    }

    public final void rebuild(MediaTimeline timeline) {
        MapBuilder builder = ImmutableMap2.builder();
        // Pending is skipped when it equals current, and fallback is skipped when it equals either
        // one, so the same id is never put twice.
        if (this.periods.isEmpty()) {
            addPeriodToBuilder(builder, this.currentSelection, timeline);
            if (!NullSafeEquals.equal(this.pendingSelection, this.currentSelection)) {
                addPeriodToBuilder(builder, this.pendingSelection, timeline);
            }
            if (!NullSafeEquals.equal(this.fallbackSelection, this.currentSelection)) {
                MediaPeriodId mediaPeriodId = this.fallbackSelection;
                if (!NullSafeEquals.equal(mediaPeriodId, this.pendingSelection)) {
                    addPeriodToBuilder(builder, mediaPeriodId, timeline);
                }
            }
        } else {
            for (int i = 0; i < this.periods.size(); i++) {
                addPeriodToBuilder(builder, (MediaPeriodId) this.periods.get(i), timeline);
            }
            // fallbackSelection is added only when periods does not already contain it.
            if (!this.periods.contains(this.fallbackSelection)) {
                addPeriodToBuilder(builder, this.fallbackSelection, timeline);
            }
        }
        // The map is replaced only after every id is added, because addPeriodToBuilder reads the
        // old map for periods that are gone.
        this.trackGroups = builder.build();
    }
}
