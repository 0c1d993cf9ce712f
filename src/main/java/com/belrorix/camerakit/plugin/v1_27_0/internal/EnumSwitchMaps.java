/*
 * Builds four lookup tables at class load, one per enum, that map a constant's ordinal to a small
 * case number starting at 1, so code can branch on a constant by reading
 * table[constant.ordinal()]. Each table is sized to its enum's value count at run time, and any
 * slot not written stays 0, which matches no listed case. Every store is wrapped so that a
 * NoSuchFieldError from a constant absent at run time skips that entry instead of failing class
 * initialization.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$NetworkTypeProto;
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$LogPriority;
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$NetworkType;
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$LogSeverity;

    static {
        // The case number does not depend on the constant's position in the enum: MOBILE always
        // gets 3 in this table, whatever its ordinal is.
        int[] networkTypeProtoMap = new int[NetworkType2.values().length];
        try {
            networkTypeProtoMap[NetworkType2.UNSET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            networkTypeProtoMap[NetworkType2.UNRECOGNIZED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            networkTypeProtoMap[NetworkType2.MOBILE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            networkTypeProtoMap[NetworkType2.WIFI.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            networkTypeProtoMap[NetworkType2.UNREACHABLE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$NetworkTypeProto = networkTypeProtoMap;
        int[] logPriorityMap = new int[LogLevel4.values().length];
        try {
            logPriorityMap[LogLevel4.VERBOSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            logPriorityMap[LogLevel4.DEBUG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            logPriorityMap[LogLevel4.INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            logPriorityMap[LogLevel4.WARN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            logPriorityMap[LogLevel4.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$LogPriority = logPriorityMap;
        // Connectivity has its own numbering, so WIFI maps to 3 here but to 4 in the NetworkType2
        // table above; the numbers are only comparable within one table.
        int[] networkTypeMap = new int[Connectivity.values().length];
        try {
            networkTypeMap[Connectivity.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            networkTypeMap[Connectivity.MOBILE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            networkTypeMap[Connectivity.WIFI.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            networkTypeMap[Connectivity.UNREACHABLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$NetworkType = networkTypeMap;
        // Uses the same numbering as the LogLevel4 table, from VERBOSE as 1 to ERROR as 5, but
        // indexed by LogLevel2 ordinals.
        int[] logSeverityMap = new int[LogLevel2.values().length];
        try {
            logSeverityMap[LogLevel2.VERBOSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            logSeverityMap[LogLevel2.DEBUG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            logSeverityMap[LogLevel2.INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            logSeverityMap[LogLevel2.WARN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            logSeverityMap[LogLevel2.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$LogSeverity = logSeverityMap;
    }
}
