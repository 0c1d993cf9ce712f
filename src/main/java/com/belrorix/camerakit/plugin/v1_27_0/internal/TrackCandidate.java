/*
 * Scores one track format against a request's preferences in the constructor, then orders
 * candidates by those stored scores. compareWith chains comparisons in priority order: supported
 * first, then the preferred-language index, match quality, shared role flags, default, forced and
 * label-language score. Only when this candidate's flagScore is 0 does it add a last check on
 * hasRoleFlag. isEligible is computed alongside but takes no part in the ordering.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TrackCandidate implements Comparable {
    public final int flagScore;
    public final boolean hasRoleFlag;
    public final boolean isDefault;
    public final boolean isEligible;
    public final boolean isForced;
    public final boolean isSupported;
    public final int labelScore;
    public final int matchQuality;
    public final int preferenceIndex;

    public TrackCandidate(Format mediaTrack, MediaOptions mediaRequest, int i, String str) {
        boolean z = false;
        this.isSupported = TrackSelectionUtils.isFormatSupported(i, false);
        // Selection flags the request disables are masked out first. For example, track flags 3
        // with disabled flags 2 leave 1, so the track is default but not forced.
        int i2 = mediaTrack.selectionFlags & (~mediaRequest.disabledSelectionFlags);
        this.isDefault = (i2 & 1) != 0;
        this.isForced = (i2 & 2) != 0;
        // An empty preference list becomes a single entry, so the loop below always runs at least
        // once.
        ImmutableProtoList languages = mediaRequest.preferredLanguages.isEmpty() ? ImmutableProtoList.singletonOf("") : mediaRequest.preferredLanguages;
        int i3 = 0;
        int i4 = 0;
        // Stops at the first language with a positive score, leaving i3 at that index and i4 at
        // its score.
        while (i3 < languages.size()) {
            int d = TrackSelectionUtils.languageMatchScore(mediaTrack, (String) languages.get(i3), mediaRequest.selectUndeterminedLanguage);
            if (d > 0) {
                i4 = d;
                break;
            } else {
                i3++;
            }
        }
        // No preferred language matched: rank this candidate last
        if (i4 == 0) {
            i3 = Integer.MAX_VALUE;
        }
        this.preferenceIndex = i3;
        this.matchQuality = i4;
        // Counts the role bits the track and the request share. For example, 0b0110 against 0b0011
        // shares one bit, giving 1.
        this.flagScore = Integer.bitCount(mediaTrack.roleFlags & mediaRequest.preferredRoleFlags);
        this.hasRoleFlag = (mediaTrack.roleFlags & 1088) != 0;
        this.labelScore = TrackSelectionUtils.languageMatchScore(mediaTrack, str, TrackSelectionUtils.normalizeLanguage(str) == null);
        // Eligible when a preferred language matched, or when no languages were preferred and a
        // role flag matched. Otherwise only default tracks, or forced tracks with a positive label
        // score, qualify.
        if (i4 > 0 || (mediaRequest.preferredLanguages.isEmpty() && this.flagScore > 0)) {
            z = true;
        } else {
            z = this.isDefault || (this.isForced && this.labelScore > 0);
        }
        this.isEligible = z;
    }

    public final int compareWith(TrackCandidate trackCandidate) {
        ComparisonResult result = ActiveComparisonChain.fromSign(BooleanOrder.compare(this.isSupported, trackCandidate.isSupported));
        Integer valueOf = Integer.valueOf(this.preferenceIndex);
        Integer valueOf2 = Integer.valueOf(trackCandidate.preferenceIndex);
        Comparator2 naturalOrdering = NaturalOrdering.INSTANCE;
        // getClass() here is only a null check on the shared ordering instance.
        naturalOrdering.getClass();
        // preferenceIndex is compared with ReverseNaturalOrdering. isForced uses NaturalOrdering
        // only when matchQuality is 0 and ReverseNaturalOrdering otherwise, so forced tracks rank
        // differently depending on whether a language matched.
        ComparisonResult result2 = result.compareObjects(valueOf, valueOf2, ReverseNaturalOrdering.INSTANCE).compareInts(this.matchQuality, trackCandidate.matchQuality).compareInts(this.flagScore, trackCandidate.flagScore).compareBooleansAscending(this.isDefault, trackCandidate.isDefault).compareObjects(Boolean.valueOf(this.isForced), Boolean.valueOf(trackCandidate.isForced), this.matchQuality == 0 ? naturalOrdering : ReverseNaturalOrdering.INSTANCE).compareInts(this.labelScore, trackCandidate.labelScore);
        // The check reads only this candidate's flagScore. Its arguments are swapped, like the
        // descending boolean comparison.
        if (this.flagScore == 0) {
            result2 = result2.compareBooleansDescending(this.hasRoleFlag, trackCandidate.hasRoleFlag);
        }
        return result2.getResult();
    }

    @Override
    public final int compareTo(Object obj) {
        return compareWith((TrackCandidate) obj);
    }
}
