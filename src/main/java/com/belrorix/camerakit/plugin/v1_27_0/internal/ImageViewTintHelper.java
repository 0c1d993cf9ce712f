/*
 * Tints an ImageView's drawable and reads its image and tint XML attributes. applyTint tries three
 * TintInfo sources in order and stops at the first that applies: imageTint, which is rebuilt from
 * the tint list and mode stored on the view through ImageViewTintHelper2, then supportImageTint,
 * then backgroundTint. setImageResourceCompat swaps the drawable and then calls applyTint so that
 * the new image is tinted.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class ImageViewTintHelper {
    /**
     * Whether backgroundTint is set also gates compat tinting above API 21 through hasValidTint.
     */
    public TintInfo backgroundTint;
    public final ImageView imageView;
    public TintInfo imageTint;
    public TintInfo supportImageTint;

    public ImageViewTintHelper(ImageView imageView) {
        this.imageView = imageView;
    }

    public final boolean applyCompatTint(Drawable drawable) {
        // One TintInfo is created lazily and reused; reset clears the values left by the previous
        // call.
        if (this.imageTint == null) {
            this.imageTint = new TintInfo();
        }
        TintInfo tintInfo = this.imageTint;
        tintInfo.reset();
        ColorStateList tintList = ImageViewTintHelper2.getTintList(this.imageView);
        if (tintList != null) {
            tintInfo.hasTintList = true;
            tintInfo.tintList = tintList;
        }
        PorterDuff.Mode tintMode = ImageViewTintHelper2.getTintMode(this.imageView);
        if (tintMode != null) {
            tintInfo.hasTintMode = true;
            tintInfo.tintMode = tintMode;
        }
        // With neither a tint list nor a mode set, the drawable is left alone, and false lets
        // applyTint try the other tints.
        if (!tintInfo.hasTintList && !tintInfo.hasTintMode) {
            return false;
        }
        DrawableTintManager.tintDrawable(drawable, tintInfo, this.imageView.getDrawableState());
        return true;
    }

    /**
     * API 21 always passes, lower levels never do, and above 21 a backgroundTint must be set; on
     * API 30 without one, compat tinting is skipped.
     */
    public final boolean hasValidTint() {
        int i2 = Build.VERSION.SDK_INT;
        if (i2 > 21) {
            return this.backgroundTint != null;
        }
        return i2 == 21;
    }

    public void applyTint() {
        Drawable drawable = this.imageView.getDrawable();
        if (drawable != null) {
            DrawableHelper.fixDrawable(drawable);
        }
        if (drawable != null) {
            if (hasValidTint() && applyCompatTint(drawable)) {
                return;
            }
            TintInfo tintInfo = this.supportImageTint;
            if (tintInfo != null) {
                DrawableTintManager.tintDrawable(drawable, tintInfo, this.imageView.getDrawableState());
                return;
            }
            TintInfo tintInfo2 = this.backgroundTint;
            if (tintInfo2 != null) {
                DrawableTintManager.tintDrawable(drawable, tintInfo2, this.imageView.getDrawableState());
            }
        }
    }

    public boolean hasNoRipple() {
        // A null background also counts as no ripple, since instanceof fails on null.
        return !(this.imageView.getBackground() instanceof RippleDrawable);
    }

    public void loadFromAttributes(AttributeSet attributeSet, int i2) {
        TintTypedArray attrs = TintTypedArray.obtainStyledAttributes(this.imageView.getContext(), attributeSet, ImageViewStyleable.ATTRS, i2, 0);
        View view = this.imageView;
        ViewTintCompat.saveAttributeData(view, view.getContext(), ImageViewStyleable.ATTRS, attributeSet, attrs.getTypedArray(), i2, 0);
        try {
            Drawable drawable = this.imageView.getDrawable();
            if (drawable == null) {
                // srcCompat is read only when the view has no drawable yet; -1 marks the attribute
                // as absent.
                int resourceId = attrs.getResourceId(ImageViewStyleable.SRC_COMPAT, -1);
                if (resourceId != -1 && (drawable = ResourceLoader.getDrawable(this.imageView.getContext(), resourceId)) != null) {
                    this.imageView.setImageDrawable(drawable);
                }
            }
            if (drawable != null) {
                DrawableHelper.fixDrawable(drawable);
            }
            int i3 = ImageViewStyleable.TINT;
            // Tint and tint mode are written to the view only when present in the attributes, so
            // existing values are not cleared.
            if (attrs.hasValue(i3)) {
                ImageViewTintHelper2.setTintList(this.imageView, attrs.getColorStateList(i3));
            }
            int i4 = ImageViewStyleable.TINT_MODE;
            if (attrs.hasValue(i4)) {
                ImageViewTintHelper2.setTintMode(this.imageView, DrawableHelper.parseTintMode(attrs.getInt(i4, -1), null));
            }
        } finally {
            // The typed array is recycled even when reading throws.
            attrs.recycle();
        }
    }

    public void setImageResourceCompat(int i2) {
        // Resource id 0 clears the image; either way, applyTint then re-tints the current
        // drawable.
        if (i2 != 0) {
            Drawable drawable = ResourceLoader.getDrawable(this.imageView.getContext(), i2);
            if (drawable != null) {
                DrawableHelper.fixDrawable(drawable);
            }
            this.imageView.setImageDrawable(drawable);
        } else {
            this.imageView.setImageDrawable(null);
        }
        applyTint();
    }
}
