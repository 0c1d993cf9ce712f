package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Case numbers for the proto enums read back from diagnostics records, by constant ordinal; 0 is
 * a constant that has no case.
 */
public final class DiagnosticsEnumMappings {
    public static final int[] networkTypeMapping = new int[NetworkType2.values().length];
    public static final int[] logLevelMapping = new int[LogLevel4.values().length];

    static {
        networkTypeMapping[NetworkType2.UNSET.ordinal()] = 1;
        networkTypeMapping[NetworkType2.UNRECOGNIZED.ordinal()] = 2;
        networkTypeMapping[NetworkType2.MOBILE.ordinal()] = 3;
        networkTypeMapping[NetworkType2.WIFI.ordinal()] = 4;
        networkTypeMapping[NetworkType2.UNREACHABLE.ordinal()] = 5;

        logLevelMapping[LogLevel4.VERBOSE.ordinal()] = 1;
        logLevelMapping[LogLevel4.DEBUG.ordinal()] = 2;
        logLevelMapping[LogLevel4.INFO.ordinal()] = 3;
        logLevelMapping[LogLevel4.WARN.ordinal()] = 4;
        logLevelMapping[LogLevel4.ERROR.ordinal()] = 5;
    }

    private DiagnosticsEnumMappings() {
    }
}
