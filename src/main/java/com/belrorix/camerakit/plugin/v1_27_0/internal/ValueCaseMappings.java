package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Case labels of the config value switch, indexed by ValueKind ordinal: 1-7 the value kinds a
 * config map keeps (7 the bytes carried in an any value), 8-11 those it skips.
 */
public final class ValueCaseMappings {
    public static final int[] valueCaseMap;

    static {
        int[] map = new int[ValueKind.values().length];
        map[ValueKind.STRING_VALUE.ordinal()] = 1;
        map[ValueKind.LONG_VALUE.ordinal()] = 2;
        map[ValueKind.INT_VALUE.ordinal()] = 3;
        map[ValueKind.BOOL_VALUE.ordinal()] = 4;
        map[ValueKind.DOUBLE_VALUE.ordinal()] = 5;
        map[ValueKind.FLOAT_VALUE.ordinal()] = 6;
        map[ValueKind.ANY_VALUE.ordinal()] = 7;
        map[ValueKind.MAP_VALUE.ordinal()] = 8;
        map[ValueKind.INT_PAIR_VALUE.ordinal()] = 9;
        map[ValueKind.STRING_ARRAY_VALUE.ordinal()] = 10;
        map[ValueKind.KIND_NOT_SET.ordinal()] = 11;
        valueCaseMap = map;
    }
}
