/*
 * Maps each BackpressureMode ordinal to a case number, 1 to 4 for DROP, LATEST, MISSING and ERROR,
 * while other entries stay 0. Each assignment catches NoSuchFieldError, so the table still loads
 * if a listed constant is absent.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$OverflowStrategy = new int[BackpressureMode.values().length];

    static {
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$OverflowStrategy[BackpressureMode.DROP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$OverflowStrategy[BackpressureMode.LATEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$OverflowStrategy[BackpressureMode.MISSING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$OverflowStrategy[BackpressureMode.ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
