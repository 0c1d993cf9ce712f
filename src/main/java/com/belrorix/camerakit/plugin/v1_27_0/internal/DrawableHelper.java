package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * Drawable fixes and tint mode parsing for the tint helpers.
 */
public abstract class DrawableHelper {
    /**
     * No platform bug needs working around from API 24 on, so the drawable is left as it is.
     */
    public static void fixDrawable(Drawable drawable) {
    }

    /**
     * Maps the tintMode attribute's enum value to its mode; any other value gives defaultMode.
     */
    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        switch (value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }
}
