package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The metadata entries of a media stream.
 */
public final class TagHolder {
    public final ParcelableListener[] tags;

    public TagHolder(ParcelableListener... tags) {
        this.tags = tags;
    }
}
