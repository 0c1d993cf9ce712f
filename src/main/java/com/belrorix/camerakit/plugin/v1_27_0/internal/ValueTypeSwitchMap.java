package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Maps each ValueType ordinal to a case number from 1 to 5, and any ordinal not listed keeps 0.
 */
public abstract class ValueTypeSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$ValueType;

    static {
        int[] map = new int[ValueType.values().length];
        // Each entry has its own guard, so a constant missing at run time leaves only its own slot
        // at 0.
        try {
            map[ValueType.INTEGER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ValueType.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ValueType.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ValueType.LONG.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ValueType.BYTE_BUFFER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$ValueType = map;
    }
}
