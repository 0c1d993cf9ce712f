/*
 * Immutable value describing one filter: its id, eight capability flags and a list of preset
 * images. equals compares every field, hashCode folds the id text, the flags and the list with the
 * multiply-by-31 scheme, and toString prints them in declaration order. All three must change
 * together when a field is added.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

public final class FilterInfo {
    /**
     * hashCode reads this id's text directly, so a null id makes hashCode throw.
     */
    public final NonBlankText filterId;
    public final boolean supportsTouch;
    public final boolean supportsPresets;
    public final boolean supportsExternalImage;
    public final boolean isFullTouchBlocking;
    public final boolean hasAudioEffect;
    public final boolean hasAudioAnalysis;
    public final boolean hasBitmojiSupport;
    public final boolean isRedirectToBitmojiAppRequired;
    public final List presetImages;

    public FilterInfo(NonBlankText filterId, boolean supportsTouch, boolean supportsPresets, boolean supportsExternalImage, boolean isFullTouchBlocking, boolean hasAudioEffect, boolean hasAudioAnalysis, boolean hasBitmojiSupport, boolean isRedirectToBitmojiAppRequired, List presetImages) {
        // Only the preset list is checked here; the id and the flags are stored as given.
        Preconditions5.checkNotNullParameter(presetImages, "presetImages");
        this.filterId = filterId;
        this.supportsTouch = supportsTouch;
        this.supportsPresets = supportsPresets;
        this.supportsExternalImage = supportsExternalImage;
        this.isFullTouchBlocking = isFullTouchBlocking;
        this.hasAudioEffect = hasAudioEffect;
        this.hasAudioAnalysis = hasAudioAnalysis;
        this.hasBitmojiSupport = hasBitmojiSupport;
        this.isRedirectToBitmojiAppRequired = isRedirectToBitmojiAppRequired;
        this.presetImages = presetImages;
    }

    public final NonBlankText getFilterId() {
        return this.filterId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterInfo)) {
            return false;
        }
        FilterInfo filterInfo = (FilterInfo) obj;
        // The id and the list are compared through areEqual and the flags with ==, in the same
        // order as the constructor.
        if (Preconditions5.areEqual(this.filterId, filterInfo.filterId) && this.supportsTouch == filterInfo.supportsTouch && this.supportsPresets == filterInfo.supportsPresets && this.supportsExternalImage == filterInfo.supportsExternalImage && this.isFullTouchBlocking == filterInfo.isFullTouchBlocking && this.hasAudioEffect == filterInfo.hasAudioEffect && this.hasAudioAnalysis == filterInfo.hasAudioAnalysis && this.hasBitmojiSupport == filterInfo.hasBitmojiSupport && this.isRedirectToBitmojiAppRequired == filterInfo.isRedirectToBitmojiAppRequired && Preconditions5.areEqual(this.presetImages, filterInfo.presetImages)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Each step adds a flag as 0 or 1 and multiplies by 31. The id hash is therefore
        // multiplied by 31 nine times, and supportsTouch, the first flag, carries weight 31^8. The
        // list hash is added last with no multiply, so two infos differing only in
        // isRedirectToBitmojiAppRequired differ by 31.
        int result = this.filterId.text.hashCode() * 31;
        result = (result + (this.supportsTouch ? 1 : 0)) * 31;
        result = (result + (this.supportsPresets ? 1 : 0)) * 31;
        result = (result + (this.supportsExternalImage ? 1 : 0)) * 31;
        result = (result + (this.isFullTouchBlocking ? 1 : 0)) * 31;
        result = (result + (this.hasAudioEffect ? 1 : 0)) * 31;
        result = (result + (this.hasAudioAnalysis ? 1 : 0)) * 31;
        result = (result + (this.hasBitmojiSupport ? 1 : 0)) * 31;
        result = (result + (this.isRedirectToBitmojiAppRequired ? 1 : 0)) * 31;
        return this.presetImages.hashCode() + result;
    }

    /**
     * Output starts with "FilterInfo(id=" followed by the id's own string form. The flags and the
     * preset list follow in declaration order, closed by ')'.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FilterInfo(id=");
        builder.append(this.filterId);
        builder.append(", supportsTouch=");
        builder.append(this.supportsTouch);
        builder.append(", supportsPresets=");
        builder.append(this.supportsPresets);
        builder.append(", supportsExternalImage=");
        builder.append(this.supportsExternalImage);
        builder.append(", isFullTouchBlocking=");
        builder.append(this.isFullTouchBlocking);
        builder.append(", hasAudioEffect=");
        builder.append(this.hasAudioEffect);
        builder.append(", hasAudioAnalysis=");
        builder.append(this.hasAudioAnalysis);
        builder.append("");
        builder.append(this.hasBitmojiSupport);
        builder.append(", isRedirectToBitmojiAppRequired=");
        builder.append(this.isRedirectToBitmojiAppRequired);
        builder.append(", presetImages=");
        builder.append(this.presetImages);
        builder.append(")");
        return builder.toString();
    }
}
