package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Attribute sets (sorted attr ids, as obtainStyledAttributes needs them) and their indices for the
 * layout params and background helpers. All are platform attributes.
 */
public abstract class Styleables {
    public static final int[] LAYOUT = {android.R.attr.layout_gravity};
    public static final int LAYOUT_GRAVITY = 0;
    public static final int[] BACKGROUND_HELPER = {
            android.R.attr.background, android.R.attr.backgroundTint, android.R.attr.backgroundTintMode};
    public static final int BACKGROUND = 0;
    public static final int BACKGROUND_TINT = 1;
    public static final int BACKGROUND_TINT_MODE = 2;
}
