/*
 * Maps IterationState ordinals to switch case numbers: READY gets 1, DONE gets 2 and other states
 * stay 0. Each entry is guarded, so a missing constant only leaves its slot at 0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$TaskState = new int[IterationState.values().length];

    static {
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$TaskState[IterationState.READY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$TaskState[IterationState.DONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
