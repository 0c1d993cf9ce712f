// Stand-in for the native lens renderer library (com.looksery.sdk), which is not available here.
package com.looksery.sdk.touch;

import android.view.MotionEvent;

/** Converts view touch positions to the core's coordinates; the base keeps them as they are. */
public class TouchConverter {
    /** Decides whether a motion event is to be handled at all. */
    public interface MotionEventValidationPredicate {
        boolean isValid(MotionEvent event);
    }

    public final MotionEventValidationPredicate motionEventValidationPredicate;

    public TouchConverter(MotionEventValidationPredicate motionEventValidationPredicate) {
        this.motionEventValidationPredicate = motionEventValidationPredicate;
    }

    public float[] normalizePosition(Object view, float x, float y) {
        return new float[] {x, y};
    }
}
