package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.text.MessageFormat;
import java.util.logging.Level;

public final class JavaLoggerAdapter extends rk6 {
    public lx5 logger;

    /**
     * Maps levels down: INFO to FINER, ERROR and WARNING to FINE, anything else to FINEST. All of
     * these sit below Level.INFO.
     */
    @Override
    public final void a(t96 logLevel, String message) {
        lx5 logId = logger;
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

        if (lg0.c.isLoggable(level)) {
            lg0.b(logId, level, message);
        }
    }

    @Override
    public final void b(t96 logLevel, String format, Object... args) {
        lx5 logId = logger;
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

        // The format is applied only when the level is loggable, so disabled levels skip
        // MessageFormat. Placeholders follow MessageFormat, such as {0}.
        if (lg0.c.isLoggable(level)) {
            String message = MessageFormat.format(format, args);
            lg0.b(logId, level, message);
        }
    }
}
