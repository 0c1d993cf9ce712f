/*
 * Builds, once at class initialization, a table indexed by LogLevel ordinal that gives switch case
 * numbers: ERROR 1, WARNING 2, INFO 3, DEBUG 4, USER 5. Slots for any other constant stay 0. Each
 * assignment sits in its own try block, so a constant missing at run time raises NoSuchFieldError
 * that leaves only its own slot at 0 while the others are still filled.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/** Maps enum constants to the case indices used in switch statements. */
public abstract class LogLevelSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$LogSeverity;

    static {
        // Sized by the run-time count of LogLevel constants, so every ordinal is a valid index.
        int[] severityCases = new int[LogLevel.values().length];
        try {
            severityCases[LogLevel.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            severityCases[LogLevel.WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            severityCases[LogLevel.INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            severityCases[LogLevel.DEBUG.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            severityCases[LogLevel.USER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$LogSeverity = severityCases;
    }
}
