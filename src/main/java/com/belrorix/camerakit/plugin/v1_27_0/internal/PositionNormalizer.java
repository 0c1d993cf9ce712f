package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.touch.TouchConverter;

/**
 * Turns a touch position in view pixels into the core's normalized position (0..1 on each axis)
 * for the given view bounds.
 */
public final class PositionNormalizer {
    public final TouchConverter.MotionEventValidationPredicate motionEventValidationPredicate;
    public final TouchConverter owner;

    public PositionNormalizer(TouchConverter.MotionEventValidationPredicate motionEventValidationPredicate, TouchConverter owner) {
        this.motionEventValidationPredicate = motionEventValidationPredicate;
        this.owner = owner;
    }

    public final float[] normalize(Size bounds, float x, float y) {
        return new float[] {x / bounds.width, y / bounds.height};
    }
}
