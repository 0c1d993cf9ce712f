/*
 * Starts a WindowInsets.Builder pre-filled from an existing WindowInsets through the platform's
 * copy constructor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    public static WindowInsets.Builder createBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }
}
