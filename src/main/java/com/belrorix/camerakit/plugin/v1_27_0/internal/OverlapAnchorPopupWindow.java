/*
 * PopupWindow that reads its overlap-anchor flag and background from styled attributes.
 * OVERLAP_ANCHOR_SUPPORTED is the constant false, so setOverlapAnchor always delegates to
 * PopupWindowCompat. For the same reason, the show and update overrides pass their offsets through
 * unchanged.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

public class OverlapAnchorPopupWindow extends PopupWindow {
    public static final boolean OVERLAP_ANCHOR_SUPPORTED = false;
    public boolean overlapAnchor;

    public OverlapAnchorPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Attributes are read only after the PopupWindow constructor has run, so the setters act
        // on a built window.
        initFromAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    public final void initFromAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(context, attrs, PopupWindowStyleable.ATTRS, defStyleAttr, defStyleRes);
        // The overlap flag is set only when the attribute is present; the background is applied
        // either way.
        if (a.hasValue(PopupWindowStyleable.OVERLAP_ANCHOR)) {
            setOverlapAnchor(a.getBoolean(PopupWindowStyleable.OVERLAP_ANCHOR, false));
        }
        setBackgroundDrawable(a.getDrawable(PopupWindowStyleable.BACKGROUND));
        // Recycle only after the last read; the typed array must not be used afterwards.
        a.recycle();
    }

    public final void setOverlapAnchor(boolean overlapAnchor2) {
        if (OVERLAP_ANCHOR_SUPPORTED) {
            this.overlapAnchor = overlapAnchor2;
        } else {
            PopupWindowCompat.setOverlapAnchor(this, overlapAnchor2);
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (OVERLAP_ANCHOR_SUPPORTED && this.overlapAnchor) {
            // In this branch, an anchor 48 px tall with yoff 10 gives yoff -38, which lifts the
            // drop-down so it covers the anchor.
            yoff -= anchor.getHeight();
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void update(View anchor, int xoff, int yoff, int width, int height) {
        if (OVERLAP_ANCHOR_SUPPORTED && this.overlapAnchor) {
            yoff -= anchor.getHeight();
        }
        super.update(anchor, xoff, yoff, width, height);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        if (OVERLAP_ANCHOR_SUPPORTED && this.overlapAnchor) {
            yoff -= anchor.getHeight();
        }
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }
}
