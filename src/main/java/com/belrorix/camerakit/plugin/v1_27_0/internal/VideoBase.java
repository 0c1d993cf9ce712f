package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * An item of the media picker: an image or a video, with its id and thumbnail.
 */
public abstract class VideoBase {
    public VideoBase(int unused) {
    }

    public abstract NonBlankText getId();

    public abstract AbstractIntBaseAlt getThumbnailUri();
}
