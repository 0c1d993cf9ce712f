/*
 * Fans each log call out to every logger in LoggerRegistry.loggers, in the registry's iteration
 * order. Each method null-checks its argument array, and error and info also check the tag. Every
 * registered logger then gets its own Arrays.copyOf copy of the arguments, so a logger that
 * changes its array cannot change what the next one sees. The two overloads without a Throwable
 * forward to the Throwable forms, passing null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;

public final class LogDispatcher extends Logger2 {

  @Override
  public final void error(final String tag, final Throwable t, final String message,
                          final Object... formatArgs) {

    Preconditions5.checkNotNull(tag, "tag");
    Preconditions5.checkNotNull(formatArgs, "args");

    // With no registered loggers the loop body never runs, and the call only performs its checks.
    for (final Logger2 logger : LoggerRegistry.loggers) {
      // A fresh copy is made for each logger rather than once per call.
      logger.error(tag, t, message, Arrays.copyOf(formatArgs, formatArgs.length));
    }
  }

  @Override
  public final void warning(final String tag, final Throwable t, final String message,
                        final Object... formatArgs) {
    // Unlike error, this method does not check the tag for null.
    Preconditions5.checkNotNull(formatArgs, "args");
    for (final Logger2 logger : LoggerRegistry.loggers) {
      logger.warning(tag, t, message, Arrays.copyOf(formatArgs, formatArgs.length));
    }
  }

  /** The error form without a Throwable. */
  public final void error(final String tag, final String message, final Object... formatArgs) {
    // The cast selects the four-argument overload; an untyped null could also bind as the String
    // message of this three-argument method and call it again.
    error(tag, (Throwable) null, message, formatArgs);
  }

  /** The warning form without a Throwable. */
  public final void warning(final String tag, final String message, final Object... formatArgs) {
    warning(tag, (Throwable) null, message, formatArgs);
  }

  @Override public final void debug(String tag, String message, Object... args) {
    Preconditions5.checkNotNull(args, "args");
    for (final Logger2 logger : LoggerRegistry.loggers) {
      logger.debug(tag, message, Arrays.copyOf(args, args.length));
    }
  }

  @Override
  public final void info(final String tag, final String message, final Object... formatArgs) {
    Preconditions5.checkNotNull(tag, "tag");
    Preconditions5.checkNotNull(formatArgs, "args");
    for (final Logger2 logger : LoggerRegistry.loggers) {
      logger.info(tag, message, Arrays.copyOf(formatArgs, formatArgs.length));
    }
  }

  @Override public final void verbose(String tag, String message, Object... args) {
    Preconditions5.checkNotNull(args, "args");
    for (final Logger2 logger : LoggerRegistry.loggers) {
      logger.verbose(tag, message, Arrays.copyOf(args, args.length));
    }
  }

  @Override public final void wtf(String tag, String message, Object... args) {
    Preconditions5.checkNotNull(args, "args");
    for (final Logger2 logger : LoggerRegistry.loggers) {
      logger.wtf(tag, message, Arrays.copyOf(args, args.length));
    }
  }
}
