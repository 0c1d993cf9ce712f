/*
 * Appends a pair of false and the current wall-clock time in milliseconds to the incoming list,
 * then returns the durations summed over it by TimeIntervalsKt.sumDurations.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class TimedFlagAppender implements ValueMapper2 {

  public final LensSubscriptionSource clock;

  public TimedFlagAppender(LensSubscriptionSource lensSwitch) {
    this.clock = lensSwitch;
  }

  @Override
  public final Object apply(Object value) {
    Object result;

    List<ObjectPair> records = (List<ObjectPair>) value;
    Preconditions5.checkNotNullParameter(records, "");
    Boolean flag = Boolean.FALSE;
    Long currentTime = this.clock.wallClock.now(TimeUnit.MILLISECONDS);
    ObjectPair objectPair = new ObjectPair(flag, currentTime);
    // Mutates the caller's list in place, so the list must be modifiable; an unmodifiable list
    // throws UnsupportedOperationException.
    records.add(objectPair);
    result = TimeIntervalsKt.sumDurations(records);
    return result;
  }
}
