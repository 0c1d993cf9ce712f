package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.widget.PopupWindow;

/**
 * PopupWindow calls that need an API check.
 */
public abstract class PopupWindowCompat {
    public static void setOverlapAnchor(PopupWindow popupWindow, boolean overlapAnchor) {
        popupWindow.setOverlapAnchor(overlapAnchor);
    }
}
