/*
 * Keeps a view's background tint in step with its background. It draws on a tint list looked up
 * for the background resource, an internal tint, and the tint list and mode stored on the view
 * through ViewTintCompat. loadFromAttributes reads the XML attributes, and setBackgroundResource,
 * setBackgroundTintList and clearBackgroundTint update state and then reapply the tint.
 * applyBackgroundTint tries the view's tint first when shouldApplyFrameworkTint allows, then
 * internalBackgroundTint, then backgroundTint.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

public class ViewBackgroundHelper {
    public TintInfo backgroundTint;
    /**
     * -1 stands for no background resource; clearBackgroundTint resets to it.
     */
    public int backgroundResId = -1;
    public TintInfo internalBackgroundTint;
    public TintInfo compoundDrawableTint;
    public final View view;
    public final DrawableTintManager tintManager;

    public ViewBackgroundHelper(View view) {
        this.view = view;
        this.tintManager = DrawableTintManager.get();
    }

    public final boolean applyCompoundTint(Drawable drawable) {
        // One TintInfo is created lazily and reused; reset clears whatever the previous call left
        // in it.
        if (this.compoundDrawableTint == null) {
            this.compoundDrawableTint = new TintInfo();
        }

        TintInfo tint = this.compoundDrawableTint;
        tint.reset();
        ColorStateList compoundTintList = ViewTintCompat.getBackgroundTintList(this.view);
        if (compoundTintList != null) {
            tint.hasTintList = true;
            tint.tintList = compoundTintList;
        }

        PorterDuff.Mode compoundTintMode = ViewTintCompat.getBackgroundTintMode(this.view);
        if (compoundTintMode != null) {
            tint.hasTintMode = true;
            tint.tintMode = compoundTintMode;
        }

        // Returning false when the view has neither a tint list nor a mode lets
        // applyBackgroundTint fall back to the stored tints.
        if (!tint.hasTintList && !tint.hasTintMode) {
            return false;
        } else {
            DrawableTintManager.tintDrawable(drawable, tint, this.view.getDrawableState());
            return true;
        }
    }

    public void applyBackgroundTint() {
        Drawable background = this.view.getBackground();
        if (background != null) {
            // If the framework path applies a tint, nothing else runs; otherwise the stored tints
            // below are tried in priority order.
            if (this.shouldApplyFrameworkTint() && this.applyCompoundTint(background)) {
                return;
            }

            // internalBackgroundTint takes priority over backgroundTint when both are set.
            if (this.internalBackgroundTint != null) {
                DrawableTintManager.tintDrawable(background, this.internalBackgroundTint, this.view.getDrawableState());
            } else if (this.backgroundTint != null) {
                DrawableTintManager.tintDrawable(background, this.backgroundTint, this.view.getDrawableState());
            }
        }
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // The typed array is recycled in the finally block, so every attribute read must happen
        // inside the try.
        TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(this.view.getContext(), attrs, Styleables.BACKGROUND_HELPER, defStyleAttr, 0);
        ViewTintCompat.saveAttributeData(this.view, this.view.getContext(), Styleables.BACKGROUND_HELPER, attrs, attributes.getTypedArray(), defStyleAttr, 0);

        try {
            if (attributes.hasValue(Styleables.BACKGROUND)) {
                // backgroundTint is set only when the tint manager has a tint list for this
                // resource; otherwise any earlier tint is kept.
                this.backgroundResId = attributes.getResourceId(Styleables.BACKGROUND, -1);
                ColorStateList tintList = this.tintManager.getTintList(this.view.getContext(), this.backgroundResId);
                if (tintList != null) {
                    this.setBackgroundTintList(tintList);
                }
            }

            if (attributes.hasValue(Styleables.BACKGROUND_TINT)) {
                ViewTintCompat.setBackgroundTintList(this.view, attributes.getColorStateList(Styleables.BACKGROUND_TINT));
            }

            if (attributes.hasValue(Styleables.BACKGROUND_TINT_MODE)) {
                PorterDuff.Mode tintMode = DrawableHelper.parseTintMode(attributes.getInt(Styleables.BACKGROUND_TINT_MODE, -1), (PorterDuff.Mode) null);
                ViewTintCompat.setBackgroundTintMode(this.view, tintMode);
            }
        } finally {
            attributes.recycle();
        }
    }

    public void clearBackgroundTint(Drawable bg) {
        // The drawable argument is not used; the reset clears the resource id and the stored tint,
        // then reapplies.
        backgroundResId = -1;
        setBackgroundTintList((ColorStateList) null);
        applyBackgroundTint();
    }

    public void setBackgroundResource(int resId) {
        backgroundResId = resId;
        DrawableTintManager manager = tintManager;
        // With no tint manager, or no list for resId, null is passed, which clears backgroundTint.
        setBackgroundTintList(manager != null ? manager.getTintList(view.getContext(), resId) : null);
        applyBackgroundTint();
    }

    public void setBackgroundTintList(ColorStateList tintList) {
        if (tintList != null) {
            if (backgroundTint == null) {
                backgroundTint = new TintInfo();
            }
            TintInfo info = backgroundTint;
            // The existing TintInfo is updated in place rather than replaced.
            info.tintList = tintList;
            info.hasTintList = true;
        } else {
            // Clearing backgroundTint also makes shouldApplyFrameworkTint false above API 21.
            backgroundTint = null;
        }

        applyBackgroundTint();
    }

    public final boolean shouldApplyFrameworkTint() {
        // Above API 21 the view's tint is tried only while backgroundTint is set; at API 21 it is
        // always tried; below 21 it never is.
        if (Build.VERSION.SDK_INT > 21) {
            return backgroundTint == null ? false : true;
        } else {
            return Build.VERSION.SDK_INT == 21;
        }
    }
}
