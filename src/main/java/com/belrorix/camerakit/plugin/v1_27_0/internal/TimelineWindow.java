/*
 * Mutable record of one window in a playback timeline: its uid, media item, manifest, start times,
 * duration, seek and dynamic flags, ad state, default position and the range of period indices.
 * One instance can be reused, because set overwrites every field, derives tag from the media item
 * and clears isPlaceholder. Equality and hashing cover the same fields, excluding the derived tag
 * and hasAdPlaybackState flag.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.net.Uri;

public final class TimelineWindow {
    /**
     * A plain new Object is equal only to itself, so a window still holding this uid matches no
     * real uid.
     */
    public static final Object UID_PLACEHOLDER = new Object();
    public static final Object MANIFEST_PLACEHOLDER = new Object();
    public static final CacheKey DEFAULT_MEDIA_ITEM;
    public static final Marker19 DEFAULT_BUNDLER;
    public TimingInfo adPlaybackState;
    public long defaultPositionUs;
    /**
     * set keeps this flag in step with adPlaybackState being non-null, and hasAdPlaybackState()
     * checks that they agree.
     */
    public boolean hasAdPlaybackState;
    public long liveOffsetUs;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    public CacheKey mediaItem;
    public boolean isDynamic;
    public boolean isPlaceholder;
    public boolean isSeekable;
    public Object manifest;
    public long positionInFirstPeriodUs;
    public long presentationStartTimeMs;
    public Object tag;
    public Object uid;
    public long windowDurationUs;
    public long windowStartTimeMs;

    /**
     * A fresh window has a placeholder uid and the default media item, so mediaItem is non-null
     * before set is ever called.
     */
    public TimelineWindow() {
        uid = UID_PLACEHOLDER;
        mediaItem = DEFAULT_MEDIA_ITEM;
    }

    public final TimelineWindow set(Object uid, CacheKey mediaItem, Object manifest, long presentationStartTimeMs, long windowStartTimeMs, long windowDurationUs, boolean isSeekable, boolean isDynamic, TimingInfo adPlaybackState, long defaultPositionUs, long positionInFirstPeriodUs, int firstIndex, int lastIndex, long liveConfigurationOffsetUs) {
        this.uid = uid;
        // A null media item falls back to the default one, and the tag below then becomes null.
        // Otherwise, tag is the transform's extraData, or null if there is no transform.
        this.mediaItem = mediaItem != null ? mediaItem : DEFAULT_MEDIA_ITEM;
        MediaRequest mediaRequest = mediaItem != null ? mediaItem.transform : null;
        this.tag = mediaRequest != null ? mediaRequest.extraData : null;
        this.manifest = manifest;
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.windowDurationUs = windowDurationUs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.hasAdPlaybackState = adPlaybackState != null;
        this.adPlaybackState = adPlaybackState;
        this.defaultPositionUs = defaultPositionUs;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        this.firstPeriodIndex = firstIndex;
        this.lastPeriodIndex = lastIndex;
        this.liveOffsetUs = liveConfigurationOffsetUs;
        // Every set clears the placeholder mark, so a caller that needs it must set it again
        // afterwards.
        this.isPlaceholder = false;
        return this;
    }
    public final boolean hasAdPlaybackState() {
        // Fails the state check if the flag and the field disagree; the answer itself is read from
        // the field.
        Preconditions7.checkState(this.hasAdPlaybackState == (this.adPlaybackState != null));
        return this.adPlaybackState != null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The exact class must match, so no subclass or other type is ever equal.
        if (other == null || !TimelineWindow.class.equals(other.getClass())) {
            return false;
        }
        TimelineWindow window = (TimelineWindow) other;
        return SampleConstants.areEqual(this.uid, window.uid) && SampleConstants.areEqual(this.mediaItem, window.mediaItem) && SampleConstants.areEqual(this.manifest, window.manifest) && SampleConstants.areEqual(this.adPlaybackState, window.adPlaybackState) && this.presentationStartTimeMs == window.presentationStartTimeMs && this.windowStartTimeMs == window.windowStartTimeMs && this.windowDurationUs == window.windowDurationUs && this.isSeekable == window.isSeekable && this.isDynamic == window.isDynamic && this.isPlaceholder == window.isPlaceholder && this.defaultPositionUs == window.defaultPositionUs && this.positionInFirstPeriodUs == window.positionInFirstPeriodUs && this.firstPeriodIndex == window.firstPeriodIndex && this.lastPeriodIndex == window.lastPeriodIndex && this.liveOffsetUs == window.liveOffsetUs;
    }

    @Override
    public final int hashCode() {
        Object uid = this.uid;
        // The seed 217 is 7 × 31, and each further field is added and then multiplied by 31. uid
        // and mediaItem are dereferenced without a null check.
        int hashCode = (this.mediaItem.hashCode() + ((uid.hashCode() + 217) * 31)) * 31;
        Object manifest = this.manifest;
        int hashCode2 = (hashCode + (manifest == null ? 0 : manifest.hashCode())) * 31;
        Object adPlaybackState = this.adPlaybackState;
        int hashCode3 = (hashCode2 + (adPlaybackState != null ? adPlaybackState.hashCode() : 0)) * 31;
        long presentationStartTimeMs = this.presentationStartTimeMs;
        long windowStartTimeMs = this.windowStartTimeMs;
        long windowDurationUs = this.windowDurationUs;
        long defaultPositionUs = this.defaultPositionUs;
        long positionInFirstPeriodUs = this.positionInFirstPeriodUs;
        long liveOffsetUs = this.liveOffsetUs;
        // Each long is folded to an int by XOR-ing its high and low halves. For example, 1L << 32
        // gives (1 << 32 ^ 1) cast to int, which is 1. Booleans count as 1 or 0.
        return ((((((((((((((((((((hashCode3 + ((int) (presentationStartTimeMs ^ (presentationStartTimeMs >>> 32)))) * 31) + ((int) (windowStartTimeMs ^ (windowStartTimeMs >>> 32)))) * 31) + ((int) (windowDurationUs ^ (windowDurationUs >>> 32)))) * 31) + (this.isSeekable ? 1 : 0)) * 31) + (this.isDynamic ? 1 : 0)) * 31) + (this.isPlaceholder ? 1 : 0)) * 31) + ((int) (defaultPositionUs ^ (defaultPositionUs >>> 32)))) * 31) + ((int) (positionInFirstPeriodUs ^ (positionInFirstPeriodUs >>> 32)))) * 31) + this.firstPeriodIndex) * 31) + this.lastPeriodIndex) * 31) + ((int) (liveOffsetUs ^ (liveOffsetUs >>> 32)));
    }

    static {
        // Builds the default media item from a fixed name and Uri.EMPTY. The constructor depends
        // on this item for windows that have none.
        MediaItemBuilder cacheKeyBuilder = new MediaItemBuilder();
        cacheKeyBuilder.name = "com.google.android.exoplayer2.Timeline";
        cacheKeyBuilder.uri = Uri.EMPTY;
        DEFAULT_MEDIA_ITEM = cacheKeyBuilder.build();
        DEFAULT_BUNDLER = new EmptySubscriber();
    }
}
