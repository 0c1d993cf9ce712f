package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

/**
 * Ignores every call: delay and timeout return this instance, and complete does nothing.
 */
public final class NoOpTimer extends TimeoutPolicy {
  @Override
  public final TimeoutPolicy delay(long duration) {
    return this;
  }

  @Override
  public final TimeoutPolicy timeout(long timeout, TimeUnit unit) {
    Preconditions5.checkNotNullParameter(unit, "unit");
    return this;
  }

  @Override
  public final void complete() {
  }
}
