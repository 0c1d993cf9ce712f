/*
 * An abstract ViewGroup base for an action-bar-style layout. At construction it resolves a themed
 * context, and it offers helpers that subclasses use to measure and place children from either
 * edge. On a configuration change it reloads the content height from the style and passes it to
 * the subclass's setContentHeight. It then forwards the configuration to menuPresenter, when one
 * is set. It also consumes every hover and touch event it receives.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;

public abstract class ActionBarLayout extends ViewGroup {

    public abstract void setContentHeight(int height);

    public ActionMenuView actionMenuView;
    /**
     * May be null; the only use here is forwarding configuration changes to it.
     */
    public androidx.appcompat.widget.a menuPresenter;

    public final Context themedContext;
    public int contentHeight;
    public boolean hoverBlocked;
    public boolean touchBlocked;

    public final State state = new State();

    public ActionBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedValue outValue = new TypedValue();
        // Falls back to the plain context when the theme attribute cannot be resolved or resolves
        // to resource id 0.
        if (context.getTheme().resolveAttribute(ActionBarAttrs.themeAttr, outValue, true)
                && outValue.resourceId != 0) {
            themedContext = new ContextThemeWrapper(context, outValue.resourceId);
        } else {
            themedContext = context;
        }
    }

    /**
     * Moves x by dx, to the left when reverse is true: offsetBy(100, 30, true) gives 70, and
     * offsetBy(100, 30, false) gives 130.
     */
    public static int offsetBy(int x, int dx, boolean reverse) {
        return reverse ? x - dx : x + dx;
    }

    /**
     * Measures the child with AT_MOST the available width and returns the horizontal space left
     * after the child and its margins, never below zero: with 200 available, a 150-wide child and
     * 60 of margins, 200 - 150 - 60 = -10, which is clamped to 0.
     */
    public int measureChildWidth(View child, int availableWidth, int heightMeasureSpec, int margins) {
        // Offset horizontal space by margins
        child.measure(MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.AT_MOST), heightMeasureSpec);
        return Math.max(0, availableWidth - child.getMeasuredWidth() - margins);
    }

    /**
     * Centres the child vertically within contentHeight, starting at offsetY, and returns the
     * signed width to add to offsetX. In reverse, offsetX is the child's right edge. Example:
     * offsetY 0, contentHeight 56 and a child 24 high give top 16 and bottom 40. In reverse,
     * offsetX 300 and a width of 48 give left 252, and the method returns -48.
     */
    public int positionChild(View child, int offsetX, int offsetY, int contentHeight, boolean reverse) {
        int measuredWidth = child.getMeasuredWidth();
        int measuredHeight = child.getMeasuredHeight();
        int childTop = offsetY + (contentHeight - measuredHeight) / 2;
        if (reverse) {
            child.layout(offsetX - measuredWidth, childTop, offsetX, childTop + measuredHeight);
        } else {
            child.layout(offsetX, childTop, offsetX + measuredWidth, childTop + measuredHeight);
        }
        return reverse ? -measuredWidth : measuredWidth;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The height is read from the style again on every configuration change;
        // getLayoutDimension yields 0 when the attribute is not defined.
        TypedArray a = getContext().obtainStyledAttributes(null, ActionBarStyleable.attrs,
                ActionBarAttrs.styleAttr, 0);
        setContentHeight(a.getLayoutDimension(ActionBarStyleable.heightIndex, 0));
        // The TypedArray is recycled right after the single read and must not be touched
        // afterwards.
        a.recycle();

        androidx.appcompat.widget.a menuPresenter = this.menuPresenter;
        if (menuPresenter != null) {
            menuPresenter.B(newConfig);
        }
    }

    /**
     * Once the parent declines a HOVER_ENTER, every later hover event skips the parent until the
     * next HOVER_EXIT, CANCEL or ENTER. The method always returns true, so hover events are never
     * passed on from this view.
     */
    public boolean onHoverEvent(MotionEvent ev) {
        int action = ev.getActionMasked();

        if (action == MotionEvent.ACTION_HOVER_ENTER) {
            hoverBlocked = false;
        }

        if (!hoverBlocked) {
            boolean handled = super.onHoverEvent(ev);

            if ((action == MotionEvent.ACTION_HOVER_ENTER) && !handled) {
                hoverBlocked = true;
            }
        }

        if ((action == MotionEvent.ACTION_HOVER_EXIT)
                || (action == MotionEvent.ACTION_CANCEL)) {
            hoverBlocked = false;
        }

        return true;
    }

    /**
     * Same scheme for touch: if the parent declines an ACTION_DOWN, the rest of that gesture
     * bypasses the parent until UP or CANCEL. Returning true consumes every touch event.
     */
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();

        if (action == MotionEvent.ACTION_DOWN) {
            touchBlocked = false;
        }

        if (!touchBlocked) {
            boolean handled = super.onTouchEvent(ev);

            if ((action == MotionEvent.ACTION_DOWN) && !handled) {
                touchBlocked = true;
            }
        }

        if ((action == MotionEvent.ACTION_UP)
                || (action == MotionEvent.ACTION_CANCEL)) {
            touchBlocked = false;
        }

        return true;
    }

    /**
     * Calls the parent only when the value actually changes, so setting the current visibility
     * again runs none of View's visibility handling.
     */
    public void setVisibility(int visibility) {
        if (visibility != getVisibility()) {
            super.setVisibility(visibility);
        }
    }

    public class State {
        public boolean enabled = false;
    }
}
