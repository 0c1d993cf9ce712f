/*
 * Maps each Event to a LensOption that pairs the event with the milliseconds since the start time
 * held in timer, measured with the clock's wall clock at mapping time.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class ElapsedTimeMapper2 implements ValueMapper2 {
    public final LensSubscriptionSource clock;
    public final LongHolder timer;

    public ElapsedTimeMapper2(LensSubscriptionSource lensSubscriptionSource, LongHolder longHolder) {
        this.clock = lensSubscriptionSource;
        this.timer = longHolder;
    }

    public final Object apply(Object obj) {
        Event event = (Event) obj;
        Intrinsics2.checkNotNullParameter(event, "");
        Long l = this.clock.wallClock.now(TimeUnit.MILLISECONDS);
        Long l2 = this.timer.value;
        // Example: a clock reading of 1500 ms and a timer value of 1000 give 500. A null timer
        // value throws NullPointerException when it is unboxed.
        return new LensOption(event, Long.valueOf(l.longValue() - l2.longValue()));
    }
}
