// Stand-in for the native lens renderer library (com.looksery.sdk), which is not available here.
package com.looksery.sdk.touch;

import android.view.MotionEvent;

/** Detects pan gestures; only its listener type is used here. */
public final class PanGestureDetector {
    private PanGestureDetector() {
    }

    /** Each call gets the start and the current position of the pan. */
    public interface OnPanGestureListener {
        boolean onPanBegin(MotionEvent event, float startX, float startY, float x, float y);

        boolean onPan(MotionEvent event, float startX, float startY, float x, float y);

        boolean onPanEnd(MotionEvent event, float startX, float startY, float x, float y);
    }
}
