/*
 * Gesture listener that turns taps into lens actions. Each tap is converted to normalized
 * coordinates and posted to lensCore as a single- or double-tap action. When LensTouchChecks finds
 * no touch target at that point, the tap also goes to the fallback handler. Both methods return
 * true, so the detector treats every tap as handled.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.looksery.sdk.touch.TouchConverter;

public final class LensGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final CodecHost lensCore;
    public final TouchConverter touchConverter;
    public final TouchListener fallbackHandler;

    public LensGestureListener(CodecHost lensCore, ScaledTouchConverter touchConverter, TouchListener fallbackGestureHandler) {
        Intrinsics2.checkNotNullParameter(lensCore, "lensCore");
        Intrinsics2.checkNotNullParameter(fallbackGestureHandler, "fallbackGestureHandler");
        this.lensCore = lensCore;
        this.touchConverter = touchConverter;
        this.fallbackHandler = fallbackGestureHandler;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        Intrinsics2.checkNotNullParameter(e, "e");
        float[] fs = touchConverter.normalizePosition(null, e.getX(), e.getY());
        Intrinsics2.checkNotNullExpressionValue(fs, "touchConverter.normalizePosition(null, x, y)");
        float f = fs[0];
        float f2 = fs[1];
        lensCore.post(new DoubleTapGestureAction(f, f2));
        // The fallback runs in addition to the posted action, not instead of it.
        if (!LensTouchChecks.hasTouchTarget(lensCore, f, f2, 4)) {
            e.getX();
            e.getY();
            fallbackHandler.onDoubleTap();
        }
        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        Intrinsics2.checkNotNullParameter(e, "e");
        float[] fs = touchConverter.normalizePosition(null, e.getX(), e.getY());
        Intrinsics2.checkNotNullExpressionValue(fs, "touchConverter.normalizePosition(null, x, y)");
        float f = fs[0];
        float f2 = fs[1];
        lensCore.post(new SingleTapGestureAction(f, f2));
        if (!LensTouchChecks.hasTouchTarget(lensCore, f, f2, 2)) {
            // The single-tap fallback passes the raw view coordinates, not the normalized ones.
            fallbackHandler.onScroll(e.getX(), e.getY());
        }
        return true;
    }
}
