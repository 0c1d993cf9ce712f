/*
 * Maps a Boolean to a LensOption holding the negated flag and the current wall-clock time in
 * milliseconds.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class StateWithTimestampMapper
    implements ValueMapper2 {
  public final LensSubscriptionSource clockSource;

  public StateWithTimestampMapper(LensSubscriptionSource clockSource) {
    this.clockSource = clockSource;
  }

    @Override
    public final Object apply(Object t) {
        // The input is inverted, so true gives false and false gives true; a null input throws on
        // unboxing.
        Boolean isVisible = !(Boolean) t;
        Long timestamp = this.clockSource.wallClock.now(TimeUnit.MILLISECONDS);
        return new LensOption(isVisible, timestamp);
    }
}
