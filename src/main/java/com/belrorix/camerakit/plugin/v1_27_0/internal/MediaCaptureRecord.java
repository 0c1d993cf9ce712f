/*
 * Carries one capture event's camera facing, duration, media type, name and timestamp.
 * cameraFacing and mediaType must be non-null; name is not checked.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Business event: an image or video was captured with the front or back camera, lasting
 * durationSeconds (0 for an image).
 */
public final class MediaCaptureRecord extends AbstractDefault {
    public final CameraFacing4 cameraFacing;
    public final double durationSeconds;
    public final MediaType4 mediaType;
    public final String name;
    public final long timestamp;

    public MediaCaptureRecord(CameraFacing4 cameraFacing, double durationSeconds, MediaType4 mediaType, String name, long timestamp) {
        // The timestamp goes to the base class and is also kept here; getTimestamp answers from
        // this copy.
        super(timestamp);
        Preconditions5.checkNotNull(cameraFacing, "cameraFacing");
        Preconditions5.checkNotNull(mediaType, "mediaType");
        this.cameraFacing = cameraFacing;
        this.durationSeconds = durationSeconds;
        this.mediaType = mediaType;
        this.name = name;
        this.timestamp = timestamp;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final String toString() {
        // Prints all five fields in declaration order.
        return "MediaCaptureRecord(cameraFacing=" + cameraFacing + ", durationSeconds=" + durationSeconds
                + ", mediaType=" + mediaType + ", name=" + name + ", timestamp=" + timestamp + ')';
    }
}
