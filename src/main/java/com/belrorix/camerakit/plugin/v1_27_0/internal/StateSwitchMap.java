package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$TaskState = new int[TaskState.values().length];

    static {
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$TaskState[TaskState.READY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$TaskState[TaskState.DONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
