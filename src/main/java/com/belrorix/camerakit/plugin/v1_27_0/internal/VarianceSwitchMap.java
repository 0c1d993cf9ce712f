/*
 * Maps Variance ordinals to case numbers: INVARIANT 1, IN 2, OUT 3. The array is sized from
 * values(), so unlisted constants read 0, and each entry is set independently.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

// Ordinal lookup table used by switches over Variance.
public abstract class VarianceSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$Variance;

    static {
        int[] values = new int[Variance.values().length];
        try {
            values[Variance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[Variance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[Variance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$Variance = values;
    }
}
