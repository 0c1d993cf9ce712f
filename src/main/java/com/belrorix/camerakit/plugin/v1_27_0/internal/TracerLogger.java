/*
 * Sends each log message to the java.util.logging logger at a mapped level and, for non-debug
 * levels when the tracer is enabled, builds a timestamped diagnostic with a matching severity.
 * logWithArgs formats the message only when one of those sinks would take it, then hands off to
 * log.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.text.MessageFormat;
import java.util.logging.Level;

public final class TracerLogger extends LoggerBase {

    public final TraceLogger tracer;
    public final Constants time;

    public TracerLogger(TraceLogger tracer, Constants time) {
        this.tracer = Checks.b(tracer, "tracer");
        this.time = Checks.b(time, "time");
    }

    @Override
    public final void log(LogLevel3 level, String message) {
        TypeDescriptor logger = this.tracer.logId;

        Level minimumLevel;
        // ERROR and WARNING map to FINE, INFO to FINER, and DEBUG or anything else to FINEST.
        switch (level) {
            case ERROR:
            case WARNING:
                minimumLevel = Level.FINE;
                break;
            case INFO:
                minimumLevel = Level.FINER;
                break;
            case DEBUG:
            default:
                minimumLevel = Level.FINEST;
                break;
        }

        if (TraceLogger.LOGGER.isLoggable(minimumLevel)) {
            TraceLogger.logRecord(logger, minimumLevel, message);
        }

        // DEBUG messages never go to the tracer, whatever isEnabled reports.
        boolean tracerEnabled = level != LogLevel3.DEBUG && this.tracer.isEnabled();
        if (!tracerEnabled || level == LogLevel3.DEBUG) {
            return;
        }

        TraceLogger traceLogger = this.tracer;
        DiagnosticBuilder diagnosticBuilder = new DiagnosticBuilder();

        diagnosticBuilder.description = message;
        SpanType spanType;
        // Severity follows the level: ERROR and WARNING get their own span types, and INFO uses
        // CT_INFO.
        switch (level) {
            case ERROR:
                spanType = SpanType.CT_ERROR;
                break;
            case WARNING:
                spanType = SpanType.CT_WARNING;
                break;
            case INFO:
            case DEBUG:
            default:
                spanType = SpanType.CT_INFO;
                break;
        }

        diagnosticBuilder.severity = spanType;
        Constants timeSource = this.time;
        // The timestamp comes from the injected time source's nanoTime.
        diagnosticBuilder.timestampNanos = ((NanoClock) timeSource).nanoTime();
        diagnosticBuilder.build();

        synchronized (traceLogger.lock) {
        }
    }

    @Override
    public final void logWithArgs(LogLevel3 level, String messageFormat, Object... arguments) {
        Level minimumLevel;
        switch (level) {
            case ERROR:
            case WARNING:
                minimumLevel = Level.FINE;
                break;
            case INFO:
                minimumLevel = Level.FINER;
                break;
            case DEBUG:
            default:
                minimumLevel = Level.FINEST;
                break;
        }

        boolean tracerWritable = level != LogLevel3.DEBUG && this.tracer.isEnabled();
        // Formatting is skipped when neither sink would accept the message; the null passed on
        // then fails both checks in log, so nothing is emitted.
        String formatted = (tracerWritable || TraceLogger.LOGGER.isLoggable(minimumLevel))
                ? MessageFormat.format(messageFormat, arguments)
                : null;
        this.log(level, formatted);
    }
}
