package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.res.ColorStateList;
import android.content.res.Resources;

/**
 * Loads a color state list resource, resolving its theme attributes against the given theme.
 */
public final class ColorStateListLoader {
    private ColorStateListLoader() {
    }

    public static ColorStateList load(Resources resources, int resId, Resources.Theme theme) {
        return resources.getColorStateList(resId, theme);
    }
}
