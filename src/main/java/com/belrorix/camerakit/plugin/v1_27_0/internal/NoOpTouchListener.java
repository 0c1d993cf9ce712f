/*
 * Touch handler singleton that rejects a null view or event and otherwise returns false, so every
 * touch is reported as not consumed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.MotionEvent;
import android.view.View;

public final class NoOpTouchListener implements SessionRef {
    public static final NoOpTouchListener INSTANCE = new NoOpTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Preconditions5.checkNotNullParameter(view, "view");
        Preconditions5.checkNotNullParameter(motionEvent, "motionEvent");
        return false;
    }
}
