package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

/**
 * Ignores every call: deadline and timeout return this instance, and throwIfReached does nothing.
 */
public final class NoOpTimer extends Timeout {
  @Override
  public final Timeout deadline(long duration) {
    return this;
  }

  @Override
  public final Timeout timeout(long timeout, TimeUnit unit) {
    Preconditions5.checkNotNullParameter(unit, "unit");
    return this;
  }

  @Override
  public final void throwIfReached() {
  }
}
