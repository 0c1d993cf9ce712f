/*
 * Singleton touch listener that ignores every gesture. onScroll returns false to report the scroll
 * as unhandled, and onTouchEvent only rejects a null event.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.MotionEvent;

public final class NoOpGestureListener implements TouchListener {
    public static final NoOpGestureListener INSTANCE = new NoOpGestureListener();

    public NoOpGestureListener() {
    }

    public final void onCancel() {
    }

    public final void onDown() {
    }

    public final void onDoubleTap() {
    }

    public final void onLongPress() {
    }

    public final boolean onScroll(float dx, float dy) {
        return false;
    }

    public final void onTouchEvent(MotionEvent motionEvent) {
        Preconditions5.checkNotNullParameter(motionEvent, "event");
    }

    public final void onUp() {
    }
}
