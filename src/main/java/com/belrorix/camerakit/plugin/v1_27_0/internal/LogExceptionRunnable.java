/*
 * Runs a wrapped task and logs any throwable at SEVERE before letting it propagate.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.logging.Level;
import java.util.logging.Logger;

/** Wraps a {@code Runnable} delegate in a new {@code Runnable} that logs all exceptions. */
public final class LogExceptionRunnable implements Runnable {

  public static final Logger LOGGER =
      Logger.getLogger(LogExceptionRunnable.class.getName());

  public final Runnable task;

  public LogExceptionRunnable(Runnable task) {
    // A null task is rejected when the wrapper is built, not when it runs.
    this.task = Checks.checkNotNull(task, "task");
  }

  @Override public final void run() {
    try {
      task.run();
    } catch (Throwable t) {
      LOGGER.log(
          Level.SEVERE,
          "Exception while executing runnable " + task, t);
      // Runtime exceptions and errors leave unchanged. Only a checked throwable, which run()
      // cannot declare, ends up wrapped in AssertionError.
      ThrowableUtils.rethrowIfUnchecked(t);
      throw new AssertionError(t);
    }
  }

  @Override public final String toString() {
    return "LogExceptionRunnable(" + task + ")";
  }
}
