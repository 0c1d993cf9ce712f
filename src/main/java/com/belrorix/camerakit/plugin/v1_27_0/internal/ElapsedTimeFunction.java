/*
 * Returns the time elapsed since the output's frameTime by reading the clock in nanoseconds and
 * subtracting. For example, a clock reading of 5000 and a frameTime of 2000 give 3000.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class ElapsedTimeFunction extends LambdaBase implements ValueProducer {

  public final MediaRecorderOutput clock;

  public ElapsedTimeFunction(MediaRecorderOutput clock) {
    super(0);
    this.clock = clock;
  }

  @Override
  public final Object invoke() {
    return ((Number) clock.clock.now(TimeUnit.NANOSECONDS)).longValue() - clock.frameTime;
  }
}
