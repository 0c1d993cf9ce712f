package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Applies tint infos to drawables. It holds no default tints of its own, so getTintList finds none.
 */
public final class DrawableTintManager {
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;
    public static final DrawableTintManager INSTANCE = new DrawableTintManager();

    public static DrawableTintManager get() {
        return INSTANCE;
    }

    /** The default tint for a drawable resource; none are registered. */
    public ColorStateList getTintList(Context context, int resId) {
        return null;
    }

    /** Gives a freshly loaded drawable its resource's default tint, if it has one. */
    public void onDrawableLoaded(Context context, int resId, Drawable drawable) {
        ColorStateList tintList = getTintList(context, resId);
        if (tintList != null) {
            drawable.setTintList(tintList);
        }
    }

    /**
     * Sets a color filter for the tint's color in the given state; without a tint list or mode the
     * filter is cleared.
     */
    public static void tintDrawable(Drawable drawable, TintInfo tint, int[] state) {
        if (tint.hasTintList || tint.hasTintMode) {
            ColorStateList list = tint.hasTintList ? tint.tintList : null;
            PorterDuff.Mode mode = tint.hasTintMode ? tint.tintMode : DEFAULT_MODE;
            if (list == null || mode == null) {
                drawable.setColorFilter(null);
            } else {
                drawable.setColorFilter(new PorterDuffColorFilter(list.getColorForState(state, 0), mode));
            }
        } else {
            drawable.clearColorFilter();
        }
    }
}
