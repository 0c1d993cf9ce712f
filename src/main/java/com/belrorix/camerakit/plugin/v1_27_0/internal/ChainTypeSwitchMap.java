/*
 * Builds a table indexed by CombineMode ordinal once, when the class loads. CHAIN maps to 1,
 * COMBINE_LATEST maps to 2, and any other constant keeps 0. Each entry is set in its own try, so
 * one failing lookup does not stop the other.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ChainTypeSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$ChainType;

    static {
        int[] ordinals = new int[CombineMode.values().length];
        try {
            ordinals[CombineMode.CHAIN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[CombineMode.COMBINE_LATEST.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$ChainType = ordinals;
    }
}
