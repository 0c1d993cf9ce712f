/*
 * A drawable wrapper that forwards drawing, bounds, state, alpha, color filter, opacity and sizes
 * to one inner drawable, and relays the inner drawable's invalidate and schedule requests as its
 * own. Tint and tint mode are kept in the TintDrawableState and pushed to the inner drawable. As a
 * result, a wrapper re-created from that state's constant state gets the same tint. Each method
 * that forwards to the inner drawable checks it for null first.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Wraps a drawable so that a tint can be set on it; everything else goes to the wrapped drawable.
 */
public class TintingDrawable extends Drawable implements Drawable.Callback {
    public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;

    /**
     * May be null. When set, the same state outlives swaps of the inner drawable and is what
     * getConstantState hands out.
     */
    public final TintDrawableState state;
    public Drawable drawable;

    public TintingDrawable(TintDrawableState state, Resources resources) {
        this.state = state;
        // If the state holds a constant state, the inner drawable is re-created from it for these
        // resources; otherwise the wrapper stays empty until setWrappedDrawable is called.
        if (state != null && state.constantState != null) {
            setWrappedDrawable(state.constantState.newDrawable(resources));
        }
    }

    public final void setWrappedDrawable(Drawable wrapped) {
        if (drawable != null) {
            // Detaches the old inner drawable so its invalidations no longer reach this wrapper.
            drawable.setCallback(null);
        }
        drawable = wrapped;
        if (wrapped != null) {
            wrapped.setCallback(this);
            // Copies visibility, state, level and bounds onto the new drawable so it matches the
            // wrapper at once. The restart argument of true starts its animations over.
            wrapped.setVisible(isVisible(), true);
            wrapped.setState(getState());
            wrapped.setLevel(getLevel());
            wrapped.setBounds(getBounds());
            if (state != null) {
                // Records the new drawable's constant state so copies made later build the same
                // drawable. It then reapplies the saved tint and mode, which the new drawable
                // would not otherwise carry.
                state.constantState = wrapped.getConstantState();
                wrapped.setTintList(state.tint);
                wrapped.setTintMode(state.tintMode);
            }
        }
        // Redraws with the new content.
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (drawable != null) {
            drawable.setBounds(bounds);
        }
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        // True only when the inner drawable's appearance changed, which tells the framework to
        // redraw; always false with no inner drawable.
        return drawable != null && drawable.setState(stateSet);
    }

    @Override
    public boolean isStateful() {
        return drawable != null && drawable.isStateful();
    }

    @Override
    public void setAlpha(int alpha) {
        if (drawable != null) {
            drawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (drawable != null) {
            drawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        // With no inner drawable nothing is drawn, so this reports TRANSPARENT, and the size
        // getters below report -1 for no intrinsic size.
        return drawable == null ? android.graphics.PixelFormat.TRANSPARENT : drawable.getOpacity();
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable == null ? -1 : drawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable == null ? -1 : drawable.getIntrinsicHeight();
    }

    @Override
    public void setTintList(ColorStateList tint) {
        if (state != null) {
            // The tint is stored even when there is no inner drawable, so a drawable set later
            // picks it up in setWrappedDrawable.
            state.tint = tint;
        }
        if (drawable != null) {
            drawable.setTintList(tint);
        }
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        if (state != null) {
            state.tintMode = tintMode;
        }
        if (drawable != null) {
            drawable.setTintMode(tintMode);
        }
    }

    @Override
    public ConstantState getConstantState() {
        // Hands out the state only when its hasConstantState reports true, refreshing its changing
        // configurations first. Otherwise it returns null, and no copy can be made from this
        // wrapper.
        if (state != null && state.hasConstantState()) {
            state.changingConfigurations = getChangingConfigurations();
            return state;
        }
        return null;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // The inner drawable's callback is this wrapper, so its redraw and animation requests pass
        // on to whatever holds the wrapper.
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
