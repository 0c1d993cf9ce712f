/*
 * Records the timer's wall-clock time in milliseconds into the shared LongHolder each time it
 * receives a disposable, after a non-null check on that disposable.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class ClockTickConsumer implements ErrorConsumer2 {
    public final LongHolder clock;
    public final LensSubscriptionSource timer;

    public ClockTickConsumer(LensSubscriptionSource timer, LongHolder clock) {
        this.clock = clock;
        this.timer = timer;
    }

    @Override
    public final void accept(Object disposable2) {
        Preconditions5.checkNotNullParameter((Disposable2) disposable2, "it");
        clock.value = timer.wallClock.now(TimeUnit.MILLISECONDS);
    }
}
