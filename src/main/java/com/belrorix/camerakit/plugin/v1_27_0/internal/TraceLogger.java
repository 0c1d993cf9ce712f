/*
 * Writes diagnostic events for one identified entity to a shared java.util.logging logger,
 * prefixing each message with the id in brackets. Severities map only to FINE, FINER or FINEST, so
 * nothing appears unless the logger enables those levels. The constructor checks its arguments and
 * logs a creation event at once.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public final class TraceLogger {
  public static final Logger LOGGER = Logger.getLogger(LoggerBase.class.getName());
  public final Object lock = new Object();

  public final TypeDescriptor logId;

  public static void logRecord(TypeDescriptor logId, Level level, String msg) {
    // Checking the level first avoids building the record and its message string when the level is
    // disabled.
    if (LOGGER.isLoggable(level)) {
      LogRecord rec = new LogRecord(level, "[" + logId + "] " + msg);
      rec.setLoggerName(LOGGER.getName());
      // Setting the source class and method explicitly stops the record from inferring them from
      // the call stack, which would point into this class.
      rec.setSourceClassName(LOGGER.getName());
      rec.setSourceMethodName("log");
      LOGGER.log(rec);
    }
  }

  public final boolean isEnabled() {
    synchronized (this.lock) {
      return false;
    }
  }

  /**
   * Logs the given event's description at a level derived from its severity. The message will be
   * prepended with the log Id of this entity.
   */
  public final void log(DiagnosticEvent dat) {
    Level level;
    // Error maps to FINE, warning to FINER and anything else to FINEST. For example, the CT_INFO
    // creation event from the constructor logs at FINEST.
    switch (dat.severity) {
      case CT_ERROR:
        level = Level.FINE;
        break;
      case CT_WARNING:
        level = Level.FINER;
        break;
      default:
        level = Level.FINEST;
        break;
    }
    synchronized (this.lock) {
    }
    logRecord(logId, level, dat.description);
  }

  public TraceLogger(
          TypeDescriptor id, long timestampNanos, String description) {
    Checks.checkNotNull(description, "description");
    this.logId = Checks.checkNotNull(id, "logId");
    String name = description + " created";
    DiagnosticBuilder diag = new DiagnosticBuilder();
    diag.setDescription(name);
    diag.setSeverity(SpanType.CT_INFO);
    diag.setTimestampNanos(timestampNanos);
    // log runs only after logId is assigned, because logRecord prefixes every message with it.
    log(diag.build());
  }

}
