/*
 * Declares two abstract logging entry points, one for a finished message and one for a message
 * with arguments.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class LoggerBase {
    public abstract void log(LogLevel3 logLevel, String message);

    public abstract void logWithArgs(LogLevel3 logLevel, String message, Object... args);
}
