/*
 * Mutable builder that assembles a CacheKey from an optional name and URI plus metadata, track,
 * extras and timing builders. build() creates a UriRequest only when uri is set and wraps the
 * metadata builder in a DefaultDataSink. It copies start, end, duration, playback rate and volume
 * from the timing builder into a TimingInfo, then passes these with MediaMetadata.EMPTY to the
 * CacheKey.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public final class MediaItemBuilder {
    public String name;
    public Uri uri;
    public final TimestampState metadataBuilder = new TimestampState();
    public final BufferConfig bufferConfig = new BufferConfig(0);
    public final List trackList = Collections.emptyList();
    public final ImmutableProtoList extras = ImmutableProtoList.emptyList();
    public final MediaTimeline2 timingBuilder = new MediaTimeline2();

    public final CacheKey build() {
        boolean bufferReady = true;
        Preconditions7.checkState(bufferReady);
        UriRequest request = null;
        // With no uri the CacheKey gets a null request, and the tracks and extras are not used.
        if (this.uri != null) {
            List tracks = this.trackList;
            request = new UriRequest(this.uri, null, null, tracks, null, this.extras, null);
        }
        Object associatedLoadControl = CacheKey.EMPTY_ADAPTER;
        // A null name is replaced so that the CacheKey always receives a non-null name.
        String safeName = this.name == null ? "" : this.name;
        TimestampState metadataBuilder = this.metadataBuilder;
        DefaultDataSink defaultMediaMetadata = new DefaultDataSink(metadataBuilder);
        MediaTimeline2 timingBuilder = this.timingBuilder;
        long startTimeUs = MediaTimeline2.getStartUs(timingBuilder);
        long endTimeUs = MediaTimeline2.getEndUs(timingBuilder);
        long durationUs = MediaTimeline2.getDurationUs(timingBuilder);
        float playbackSpeed = MediaTimeline2.getPlaybackRate(timingBuilder);
        float volume = MediaTimeline2.getVolume(timingBuilder);
        TimingInfo timing = new TimingInfo(startTimeUs, endTimeUs, durationUs, playbackSpeed, volume);

        return new CacheKey(
                safeName,
                defaultMediaMetadata,
                request,
                timing,
                MediaMetadata.EMPTY);
    }
}
