package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The image view attributes that ImageViewTintHelper reads (platform attributes, sorted by id).
 */
public abstract class ImageViewStyleable {
    public static final int[] ATTRS = {android.R.attr.src, android.R.attr.tint, android.R.attr.tintMode};
    public static final int SRC_COMPAT = 0;
    public static final int TINT = 1;
    public static final int TINT_MODE = 2;
}
