/*
 * Callbacks for raw touch events and gestures; only onScroll returns a value, a boolean.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.MotionEvent;

public interface TouchListener {
    void onTouchEvent(MotionEvent motionEvent);

    void onDown();

    void onUp();

    void onCancel();

    boolean onScroll(float f, float f2);

    void onLongPress();

    void onDoubleTap();
}
