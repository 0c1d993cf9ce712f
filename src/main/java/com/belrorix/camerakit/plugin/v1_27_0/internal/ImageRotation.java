package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Clockwise rotation of a media item's pixels.
 */
public enum ImageRotation {
    NORMAL,
    ROTATED_90,
    ROTATED_180,
    ROTATED_270
}
