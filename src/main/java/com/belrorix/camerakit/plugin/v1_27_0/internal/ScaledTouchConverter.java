/*
 * Touch converter that normalizes positions against the primary bounds. It returns a fixed
 * no-position value until both bound sizes are non-zero. Both bounds start at 0 by 0 and are
 * public mutable fields, so they must be set before positions resolve.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.touch.TouchConverter;

public final class ScaledTouchConverter extends TouchConverter {
    public int pointerCount;

    public Size primaryBounds;
    public Size secondaryBounds;
    public final PositionNormalizer converter;

    @Override
    public final float[] normalizePosition(Object obj, float x, float y) {
        // Positions can only be normalized once both bounds are known.
        if ((primaryBounds.width != 0)
            && (primaryBounds.height != 0)
            && (secondaryBounds.width != 0)
            && (secondaryBounds.height != 0)
        ) {
            // Only primaryBounds feeds the normalization. secondaryBounds counts only in the
            // readiness check.
            return converter.normalize(primaryBounds, x, y);
        }

        return TouchDefaults.NO_POSITION;
    }

    public ScaledTouchConverter(TouchConverter.MotionEventValidationPredicate motionEventValidationPredicate) {
        super(motionEventValidationPredicate);

        Intrinsics3.checkParameterNotNull(motionEventValidationPredicate, "motionEventValidationPredicate");

        // The normalizer receives this converter before the bounds fields below are assigned.
        this.converter = new PositionNormalizer(motionEventValidationPredicate, this);
        this.primaryBounds = new Size(0, 0);
        this.secondaryBounds = new Size(0, 0);
    }
}
