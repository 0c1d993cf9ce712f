/*
 * Scores one track format against media options so candidates can be sorted. The constructor
 * checks the format against maximum and minimum limits, where -1 counts as unknown and passes. It
 * asks whether the renderer index is supported and finds the position of the format's language in
 * the preferred list. compareCandidates then orders by support, hard limits, preferred limits,
 * language position, and finally the height and bitrate fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TrackCandidate2 implements Comparable {
    public final boolean isWithinCapabilities;
    public final boolean matchesPreferred;
    public final boolean matchesRequired;
    public final MediaOptions parameters;
    public final int height;
    public final int bitrate;
    public final int languageIndex;

    public TrackCandidate2(Format format, MediaOptions parameters, int rendererIndex, boolean isWithinRendererCapabilities) {
        this.parameters = parameters;
        boolean withinRequiredConstraints;
        // Any limit the format reports as -1 is skipped. For example, width 1920 against maxWidth
        // 1280 fails, while width -1 passes.
        if (!isWithinRendererCapabilities
                || !(format.width == -1 || format.width <= parameters.maxWidth)
                || !(format.height == -1 || format.height <= parameters.maxHeight)
                || !(format.frameRate == -1.0f || format.frameRate <= parameters.maxFrameRate)
                || !(format.bitrate == -1 || format.bitrate <= parameters.maxBitrate)) {
            withinRequiredConstraints = false;
        } else {
            withinRequiredConstraints = true;
        }
        matchesRequired = withinRequiredConstraints;
        // Needs the format at or above every minimum, again letting -1 pass, and also needs the
        // renderer-capability flag.
        boolean meetsPreferredCorrectionFactor = isWithinRendererCapabilities
                && (format.width == -1 || format.width >= parameters.minWidth)
                && (format.height == -1 || format.height >= parameters.minHeight)
                && (format.frameRate == -1.0f || format.frameRate >= parameters.minFrameRate)
                && (format.bitrate == -1 || format.bitrate >= parameters.minBitrate);
        matchesPreferred = meetsPreferredCorrectionFactor;
        // Depends only on the renderer index and false, not on the format.
        isWithinCapabilities = TrackSelectionHelper.isSupported(rendererIndex, false);
        // height holds format.bitrate and bitrate holds format.pixelCount(), as assigned here.
        height = format.bitrate;
        bitrate = format.pixelCount();
        // Stays Integer.MAX_VALUE when the language is null or matches nothing, which compares
        // lowest under the reversed ordering below.
        int bestLanguageIndex = Integer.MAX_VALUE;
        // Stops at the first match. For example, preferred [en, fr] with format fr gives index 1.
        for (int i = 0; i < parameters.preferredLanguages.size(); i++) {
            if (format.language != null && format.language.equals(parameters.preferredLanguages.get(i))) {
                bestLanguageIndex = i;
                break;
            }
        }
        languageIndex = bestLanguageIndex;
    }

    public final int compareCandidates(TrackCandidate2 other) {
        // Chooses natural order for candidates that are supported and meet the hard limits, and
        // reverse order otherwise, so failing candidates compare higher when their values are
        // smaller.
        Comparator2 resolutionComparator =
                matchesRequired && isWithinCapabilities
                        ? TrackSelectionHelper.valueOrdering
                        : TrackSelectionHelper.valueOrdering.reverse();
        // Each later step only matters when every earlier step ties.
        return ActiveComparisonChain.fromSign(BooleanComparison.compare(isWithinCapabilities, other.isWithinCapabilities))
                .compareBooleansAscending(matchesRequired, other.matchesRequired)
                .compareBooleansAscending(matchesPreferred, other.matchesPreferred)
                .compareObjects(
                        languageIndex, other.languageIndex, NaturalOrdering.INSTANCE.reverse())
                .compareObjects(
                        height,
                        other.height,
                        parameters.preferLowest ? TrackSelectionHelper.valueOrdering.reverse() : TrackSelectionHelper.noOrdering)
                .compareObjects(bitrate, other.bitrate, resolutionComparator)
                .compareObjects(height, other.height, resolutionComparator)
                .getResult();
    }

    @Override
    public final int compareTo(Object o) {
        // Casting means comparing against any other type throws ClassCastException.
        return compareCandidates((TrackCandidate2) o);
    }
}
