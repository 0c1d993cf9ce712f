/*
 * Maps IterationState ordinals to switch case numbers: DONE maps to 1, READY maps to 2, and every
 * other state stays 0. NoSuchFieldError is caught, so a missing constant leaves its slot at 0
 * instead of failing class initialization.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class GoStateSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$GoState = new int[IterationState.values().length];

    static {
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$GoState[IterationState.DONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$GoState[IterationState.READY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
