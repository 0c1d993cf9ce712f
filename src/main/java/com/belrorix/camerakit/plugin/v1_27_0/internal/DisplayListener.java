/*
 * Single-method callback that receives the android Display passed to onDisplayChanged.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.Display;

public interface DisplayListener {
    void onDisplayChanged(Display display);
}
