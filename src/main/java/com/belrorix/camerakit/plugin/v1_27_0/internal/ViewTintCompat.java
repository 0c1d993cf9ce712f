/*
 * Thin static forwards for background tint on View, plus one call guarded by the running API
 * level.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;

/**
 * View calls of the tint helpers that depend on the API level.
 */
public abstract class ViewTintCompat {
    /**
     * Returns null when no tint was set on the view.
     */
    public static ColorStateList getBackgroundTintList(View view) {
        return view.getBackgroundTintList();
    }

    public static PorterDuff.Mode getBackgroundTintMode(View view) {
        return view.getBackgroundTintMode();
    }

    public static void setBackgroundTintList(View view, ColorStateList tintList) {
        view.setBackgroundTintList(tintList);
    }

    public static void setBackgroundTintMode(View view, PorterDuff.Mode mode) {
        view.setBackgroundTintMode(mode);
    }

    /**
     * Keeps the resolved attributes for the layout inspector (API 29+).
     */
    public static void saveAttributeData(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray typedArray,
                                         int defStyleAttr, int defStyleRes) {
        // saveAttributeDataForStyleable exists only from API 29, so on older devices nothing is
        // saved; calling it there would fail at run time with NoSuchMethodError.
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            view.saveAttributeDataForStyleable(context, styleable, attrs, typedArray, defStyleAttr, defStyleRes);
        }
    }
}
