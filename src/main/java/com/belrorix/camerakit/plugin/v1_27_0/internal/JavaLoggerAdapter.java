/*
 * Sends log calls to TraceLogger under the TypeDescriptor held in logger. Each LogLevel3 is first
 * mapped to a java.util.logging level, and a record is written only when TraceLogger.LOGGER
 * accepts that level.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.text.MessageFormat;
import java.util.logging.Level;

public final class JavaLoggerAdapter extends LoggerBase {
    public TypeDescriptor logger;

    @Override
    public final void log(LogLevel3 logLevel, String message) {
        TypeDescriptor logId = logger;
        Level level;
        // INFO becomes FINER, ERROR and WARNING both become FINE, and every other level becomes
        // FINEST.
        switch (logLevel) {
            case INFO:
                level = Level.FINER;
                break;
            case ERROR:
            case WARNING:
                level = Level.FINE;
                break;
            default:
                level = Level.FINEST;
        }

        if (TraceLogger.LOGGER.isLoggable(level)) {
            TraceLogger.logRecord(logId, level, message);
        }
    }

    @Override
    public final void logWithArgs(LogLevel3 logLevel, String format, Object... args) {
        TypeDescriptor logId = logger;
        Level level;
        switch (logLevel) {
            case INFO:
                level = Level.FINER;
                break;
            case ERROR:
            case WARNING:
                level = Level.FINE;
                break;
            default:
                level = Level.FINEST;
        }

        // The check comes before MessageFormat.format, so disabled levels skip formatting; the
        // pattern "took {0}ms" with argument 5 yields "took 5ms".
        if (TraceLogger.LOGGER.isLoggable(level)) {
            String message = MessageFormat.format(format, args);
            TraceLogger.logRecord(logId, level, message);
        }
    }
}
