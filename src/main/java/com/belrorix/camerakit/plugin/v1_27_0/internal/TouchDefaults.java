package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Touch values used before the view and preview sizes are known.
 */
public final class TouchDefaults {
    /** A normalized (x, y) outside the [0, 1] surface, so nothing is hit there. */
    public static final float[] NO_POSITION = {-1f, -1f};

    private TouchDefaults() {
    }
}
