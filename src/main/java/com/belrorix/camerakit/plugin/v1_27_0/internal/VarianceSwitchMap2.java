/*
 * Maps TypeVariance ordinals to switch case numbers, with INVARIANT 1, IN 2 and OUT 3, and fills
 * the table once when the class loads.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class VarianceSwitchMap2 {
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$TypeVariance;

    static {
        int[] is = new int[TypeVariance.values().length];
        // A NoSuchFieldError leaves that constant's slot at 0 instead of failing class loading.
        try {
            is[TypeVariance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[TypeVariance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[TypeVariance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$TypeVariance = is;
    }
}
