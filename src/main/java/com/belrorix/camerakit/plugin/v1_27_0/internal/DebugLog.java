package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Locale;

/**
 * Debug messages: tagged ones go to the registered loggers, formatted ones to the debug trail.
 */
public final class DebugLog {
    public static final DebugLog logger = new DebugLog();

    private DebugLog() {
    }

    public final void log(String tag, String message) {
        Logger.log(tag, message);
    }

    public static void debug(String format, Object[] args) {
        Logger3.logger.debug(String.format(Locale.US, format, args));
    }
}
