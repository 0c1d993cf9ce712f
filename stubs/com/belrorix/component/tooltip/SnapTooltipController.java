// Stand-in for the company's tooltip component (com.belrorix.component.tooltip), which is not available here.
package com.belrorix.component.tooltip;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Shows a text tooltip below an anchor view, in a popup window. The pointer direction and gravity
 * (the caller's own types) are kept but not used for placement.
 */
public class SnapTooltipController {
    public final Context context;
    public final View anchor;
    public final int textRes;
    public final Object pointerDirection;
    public final SnapTooltipView.TooltipMode mode;
    public final Object gravity;
    public final boolean dismissOnTap;
    public final boolean showOnce;
    public PopupWindow popup;

    public SnapTooltipController(Context context, View anchor, int textRes, Object pointerDirection,
                                 SnapTooltipView.TooltipMode mode, Object gravity, boolean dismissOnTap, boolean showOnce) {
        this.context = context;
        this.anchor = anchor;
        this.textRes = textRes;
        this.pointerDirection = pointerDirection;
        this.mode = mode;
        this.gravity = gravity;
        this.dismissOnTap = dismissOnTap;
        this.showOnce = showOnce;
    }

    /**
     * The Kotlin default-argument form: the last options are taken at their defaults.
     */
    public SnapTooltipController(Context context, View anchor, int textRes, Object pointerDirection,
                                 SnapTooltipView.TooltipMode mode, Object gravity, boolean dismissOnTap, boolean showOnce,
                                 Object unused1, int unused2, Object unused3, int mask, Object marker) {
        this(context, anchor, textRes, pointerDirection, mode, gravity, dismissOnTap, showOnce);
    }

    public void show() {
        if (popup != null && popup.isShowing()) {
            return;
        }
        SnapTooltipView view = new SnapTooltipView(context);
        view.setText(textRes);
        popup = new PopupWindow(view, android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT, false);
        if (dismissOnTap) {
            view.setOnClickListener(v -> dismiss());
        }
        popup.showAsDropDown(anchor);
    }

    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
            popup = null;
        }
    }
}
