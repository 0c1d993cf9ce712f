/*
 * Holds one shared log dispatcher and a volatile array of loggers, which is set to an empty array
 * when the class loads.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;

public abstract class AbuseMonitoringLogger {
    public static final LogDispatcher dispatcher = new LogDispatcher();
    public static volatile Logger2[] loggers;

    static {
        new ArrayList<>();
        loggers = new Logger2[0];
    }
}
