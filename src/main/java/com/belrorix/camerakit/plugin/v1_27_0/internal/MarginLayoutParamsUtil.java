/*
 * Static helpers that return a MarginLayoutParams' relative start and end margins by calling
 * getMarginStart and getMarginEnd directly.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.ViewGroup;

public abstract class MarginLayoutParamsUtil {
    public static int getMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.getMarginStart();
    }

    public static int getMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.getMarginEnd();
    }
}
