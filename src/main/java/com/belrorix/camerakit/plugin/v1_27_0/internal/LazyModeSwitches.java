/*
 * Maps LazyMode ordinals to case numbers 1 to 3 for SYNCHRONIZED, PUBLICATION and NONE. Each
 * assignment catches NoSuchFieldError, so a missing constant leaves its slot 0 instead of failing
 * class initialization.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

// Ordinal lookup table for switches over LazyMode.
public abstract class LazyModeSwitches {
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$LazyMode;

    static {
        int[] is = new int[LazyMode.values().length];
        try {
            is[LazyMode.SYNCHRONIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LazyMode.PUBLICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LazyMode.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$LazyMode = is;
    }
}
