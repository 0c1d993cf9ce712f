package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * What an H.265 sequence parameter set gives: the profile and level fields of the codec string and
 * the frame size with its pixel aspect ratio.
 */
public final class SpsData {
    public final int generalProfileSpace;
    public final boolean generalTierFlag;
    public final int generalProfileIdc;
    public final int generalProfileCompatibilityFlags;
    public final int[] constraintBytes;
    public final int generalLevelIdc;
    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;

    public SpsData(int generalProfileSpace, boolean generalTierFlag, int generalProfileIdc,
            int generalProfileCompatibilityFlags, int[] constraintBytes, int generalLevelIdc, int width, int height,
            float pixelWidthHeightRatio) {
        this.generalProfileSpace = generalProfileSpace;
        this.generalTierFlag = generalTierFlag;
        this.generalProfileIdc = generalProfileIdc;
        this.generalProfileCompatibilityFlags = generalProfileCompatibilityFlags;
        this.constraintBytes = constraintBytes;
        this.generalLevelIdc = generalLevelIdc;
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }
}
