package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A track of a media container as its sample index describes it: the format of its samples.
 */
public final class TrackFormat {
    public final Format format;

    public TrackFormat(Format format) {
        this.format = format;
    }
}
