package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.Surface;

/**
 * Maps display rotation degrees (0, 90, 180, 270) to the Surface rotation constant the lens core's
 * display rotation listener takes.
 */
public final class RotationMapper implements ValueMapper2 {
    public static final RotationMapper INSTANCE = new RotationMapper();

    @Override
    public final Object apply(Object degrees) {
        int value = (Integer) degrees;
        switch (value) {
            case 0:
                return Surface.ROTATION_0;
            case 90:
                return Surface.ROTATION_90;
            case 180:
                return Surface.ROTATION_180;
            case 270:
                return Surface.ROTATION_270;
            default:
                throw new IllegalArgumentException("Unexpected display rotation: " + value);
        }
    }
}
