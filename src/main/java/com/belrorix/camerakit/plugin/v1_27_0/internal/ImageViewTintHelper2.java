/*
 * Static helpers that read and set an ImageView's image tint list and tint mode through the view's
 * own methods. Both setters add the same refresh step on API level 21 after the tint changes.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

public abstract class ImageViewTintHelper2 {

    public static ColorStateList getTintList(ImageView view) {
        return view.getImageTintList();
    }

    public static PorterDuff.Mode getTintMode(ImageView view) {
        return view.getImageTintMode();
    }

    public static void setTintList(ImageView view, ColorStateList tintList) {
        int sdk = Build.VERSION.SDK_INT;
        view.setImageTintList(tintList);
        // On SDK 21 only, and only when both a drawable and a tint list are present, a stateful
        // drawable first takes the view's drawable state, and then the same drawable is set back
        // on the view.
        if (sdk == 21) {
            Drawable drawable = view.getDrawable();
            if (drawable != null && view.getImageTintList() != null) {
                if (drawable.isStateful()) {
                    drawable.setState(view.getDrawableState());
                }
                view.setImageDrawable(drawable);
            }
        }
    }

    public static void setTintMode(ImageView view, PorterDuff.Mode tintMode) {
        int sdk = Build.VERSION.SDK_INT;
        view.setImageTintMode(tintMode);
        if (sdk == 21) {
            Drawable drawable = view.getDrawable();
            // The tint list, not the mode, gates this refresh too, so changing only the mode while
            // no tint list is set skips it.
            if (drawable != null && view.getImageTintList() != null) {
                if (drawable.isStateful()) {
                    drawable.setState(view.getDrawableState());
                }
                view.setImageDrawable(drawable);
            }
        }
    }
}
