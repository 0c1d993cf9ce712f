package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.view.GestureDetector;

/**
 * Gesture detector factories, (context, listener) to detector. TAP detects single and double taps
 * through the platform GestureDetector.
 */
public enum GestureTypes implements BinaryFunction2 {
    TAP;

    @Override
    public Object combine(Object context, Object listener) {
        return new GestureDetector((Context) context, (GestureDetector.OnGestureListener) listener);
    }
}
