package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * One method per log level, each taking a tag, a message and varargs.
 */
public abstract class Logger2 {
    public abstract void logDebug(String tag, String message, Object... args);

    /**
     * The error and warning forms that take a Throwable put it before the message.
     */
    public abstract void logErrorWithThrowable(String tag, Throwable throwable, String message, Object... args);

    public abstract void logInfo(String tag, String message, Object... args);

    public abstract void logWarningWithThrowable(String tag, Throwable throwable, String message, Object... args);

    public abstract void logVerbose(String tag, String message, Object... args);

    public abstract void logWarning(String tag, String message, Object... args);
}
