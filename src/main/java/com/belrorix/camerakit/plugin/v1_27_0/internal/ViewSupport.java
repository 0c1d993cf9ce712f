package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.View;

/**
 * View calls for nested scrolling.
 */
public abstract class ViewSupport {
    public static void stopNestedScroll(View view) {
        view.stopNestedScroll();
    }
}
