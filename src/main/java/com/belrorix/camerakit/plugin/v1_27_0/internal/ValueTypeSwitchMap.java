/*
 * Builds, once at class load, a table from ParamType ordinal to case number for switch statements
 * over ParamType.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Maps each ParamType ordinal to a case number from 1 to 5, and any ordinal not listed keeps 0.
 */
public abstract class ValueTypeSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$ValueType;

    static {
        // Each assignment sits in its own try, so a constant missing at runtime leaves its slot at
        // 0 while the rest still fill; FLOAT, for example, maps to 2.
        int[] map = new int[ParamType.values().length];
        try {
            map[ParamType.INTEGER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ParamType.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ParamType.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ParamType.LONG.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ParamType.BYTE_BUFFER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$ValueType = map;
    }
}
