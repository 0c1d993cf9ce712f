/*
 * Immutable value that pairs a MediaTimeline with a track index and a position in microseconds.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TrackSegment {
    public final MediaTimeline track;
    public final int trackIndex;
    public final long positionUs;

    public TrackSegment(MediaTimeline track, int trackIndex, long positionUs) {
        this.track = track;
        this.trackIndex = trackIndex;
        this.positionUs = positionUs;
    }
}
