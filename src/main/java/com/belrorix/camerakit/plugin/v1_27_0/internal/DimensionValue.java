package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.res.ColorStateList;
import android.content.res.Resources;

/**
 * A color attribute's value: a plain color, or a color state list from a resource (whose default
 * color is kept as the color).
 */
public final class DimensionValue {
    public final ColorStateList colorStateList;
    public final int color;

    public DimensionValue(ColorStateList colorStateList, int color) {
        this.colorStateList = colorStateList;
        this.color = color;
    }

    public static DimensionValue fromValue(int color) {
        return new DimensionValue(null, color);
    }

    /** The resource's color state list, or null when the resource is no color. */
    public static DimensionValue fromResource(Resources resources, int resId, Resources.Theme theme) {
        try {
            ColorStateList list = resources.getColorStateList(resId, theme);
            return new DimensionValue(list, list.getDefaultColor());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    public boolean isStateful() {
        return colorStateList != null && colorStateList.isStateful();
    }
}
