/*
 * Maps each ImageRotation ordinal to a case number: NORMAL 1, ROTATED_90 2, ROTATED_180 3,
 * ROTATED_270 4. Any other constant keeps 0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

// Ordinal lookup table used by switches over ImageRotation.
public abstract class RotationSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$ImageRotation;

    static {
        int[] values = new int[ImageRotation.values().length];
        try {
            values[ImageRotation.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[ImageRotation.ROTATED_90.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[ImageRotation.ROTATED_180.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            values[ImageRotation.ROTATED_270.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$ImageRotation = values;
    }
}
