package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Loads drawables of the context's resources, themed by the context.
 */
public final class ResourceLoader {
    private ResourceLoader() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
