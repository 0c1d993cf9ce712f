package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * What an H.264 sequence parameter set gives: profile, constraint flags and level, and the frame size
 * with its pixel aspect ratio.
 */
public final class SpsDimensions {
    public final int profileIdc;
    public final int constraintsFlags;
    public final int levelIdc;
    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;

    public SpsDimensions(int profileIdc, int constraintsFlags, int levelIdc, int width, int height,
            float pixelWidthHeightRatio) {
        this.profileIdc = profileIdc;
        this.constraintsFlags = constraintsFlags;
        this.levelIdc = levelIdc;
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }
}
