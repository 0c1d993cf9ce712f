/*
 * Forwards pan gestures to the lens core. Each of the three listener callbacks passes its event
 * and two coordinate pairs to dispatchPan with a phase code: 0 for begin, 1 for pan and 2 for end.
 * dispatchPan normalizes both pairs through the converter. When the lens core reports no touch
 * target at the second point, it also gives the raw MotionEvent to the fallback handler. In every
 * case it then posts a PanGestureEvent to the core.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.MotionEvent;

import com.looksery.sdk.touch.PanGestureDetector;
import com.looksery.sdk.touch.TouchConverter;

public final class PanGestureAdapter implements PanGestureDetector.OnPanGestureListener {
    public final CodecHost lensCore;
    public final TouchConverter converter;
    public final TouchListener fallbackGestureHandler;

    /**
     * converter is not null-checked, so a null converter fails on the first pan rather than here.
     */
    public PanGestureAdapter(CodecHost lensCore, ScaledTouchConverter converter, TouchListener fallbackGestureHandler) {
        Preconditions5.checkNotNull(lensCore, "lensCore");
        Preconditions5.checkNotNull(fallbackGestureHandler, "fallbackGestureHandler");
        this.lensCore = lensCore;
        this.converter = converter;
        this.fallbackGestureHandler = fallbackGestureHandler;
    }

    public final void dispatchPan(MotionEvent motionEvent, int i, float f, float f2, float f3, float f4) {
        float[] normalizedPan = this.converter.normalizePosition(null, f, f2);
        float[] normalizedPan1 = this.converter.normalizePosition(null, f3, f4);
        int pointerCount = motionEvent.getPointerCount();
        // Only the second normalized point is hit-tested, with 16 passed as given; the fallback
        // handler runs in addition to the post below, not instead of it.
        if (!LensTouchChecks.hasTouchTarget(this.lensCore, normalizedPan1[0], normalizedPan1[1], 16)) {
            this.fallbackGestureHandler.onTouchEvent(motionEvent);
        }
        // The event carries the phase code, the pointer count and both normalized coordinate
        // pairs.
        lensCore.post(new PanGestureEvent(i, pointerCount, normalizedPan, normalizedPan1));
    }

    @Override // com.looksery.sdk.touch.PanGestureDetector.OnPanGestureListener
    public final boolean onPan(MotionEvent motionEvent, float f, float f2, float f3, float f4) {
        Preconditions5.checkNotNull(motionEvent, "e");
        dispatchPan(motionEvent, 1, f, f2, f3, f4);
        return true;
    }

    @Override // com.looksery.sdk.touch.PanGestureDetector.OnPanGestureListener
    public final boolean onPanBegin(MotionEvent motionEvent, float f, float f2, float f3, float f4) {
        Preconditions5.checkNotNull(motionEvent, "e");
        dispatchPan(motionEvent, 0, f, f2, f3, f4);
        return true;
    }

    @Override // com.looksery.sdk.touch.PanGestureDetector.OnPanGestureListener
    public final boolean onPanEnd(MotionEvent motionEvent, float f, float f2, float f3, float f4) {
        Preconditions5.checkNotNull(motionEvent, "e");
        dispatchPan(motionEvent, 2, f, f2, f3, f4);
        return true;
    }
}
