/*
 * Callback shaped like View.OnTouchListener: it receives a view and its MotionEvent and returns a
 * boolean.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.MotionEvent;
import android.view.View;

public interface SessionRef {
    boolean onTouch(View view, MotionEvent event);
}
