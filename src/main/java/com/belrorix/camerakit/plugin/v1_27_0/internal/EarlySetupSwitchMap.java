/*
 * Maps each SetupMode ordinal to a fixed case number from 1 to 3 for switch statements, so they do
 * not depend on ordinal values.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class EarlySetupSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$EarlySetupMode;

    static {
        int[] ordinals = new int[SetupMode.values().length];
        // Each assignment is guarded separately; a constant missing at run time leaves its slot at
        // 0, which matches no case.
        try {
            ordinals[SetupMode.EARLY_SETUP_AND_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SetupMode.EARLY_SETUP_CODEC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SetupMode.NOT_EARLY_SETUP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$EarlySetupMode = ordinals;
    }
}
