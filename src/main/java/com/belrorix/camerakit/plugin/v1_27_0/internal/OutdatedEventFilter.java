/*
 * Takes a batch of timestamped events, keeps those no older than the maximum age measured against
 * the clock, logs the dropped ones at debug level, and emits the kept list as a single value. The
 * two-argument constructor uses the wall clock.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Drops events older than the configured maximum age.
 */
public final class OutdatedEventFilter implements Publisher22 {
    public final Clock clock;
    public final long maxAge;
    public final TimeUnit maxAgeUnit;

    public OutdatedEventFilter(long maxAge, TimeUnit maxAgeUnit) {
        this(WallClock.INSTANCE, maxAge, maxAgeUnit);
    }
    public OutdatedEventFilter(Clock clock, long maxAge, TimeUnit maxAgeUnit) {
        Preconditions5.checkNotNullParameter(clock, "clock");
        Preconditions5.checkNotNullParameter(maxAgeUnit, "maxAgeTimeUnit");
        this.clock = clock;
        this.maxAge = maxAge;
        this.maxAgeUnit = maxAgeUnit;
    }

    @Override
    public final AbstractSource5 mapIterable(Iterable events) {
        Preconditions5.checkNotNullParameter(events, "events");
        // Timestamps are subtracted directly from this millisecond reading, so they must also be
        // in milliseconds.
        long now = clock.now(TimeUnit.MILLISECONDS);
        // For example, a max age of 5 in SECONDS becomes 5000.
        long millis = maxAgeUnit.toMillis(maxAge);
        ArrayList arrayList = new ArrayList();
        Iterator it = events.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Object event = next;
            // Each event must be Timestamped, or a ClassCastException is thrown. With now=10000, a
            // timestamp of 4000 gives an age of 6000, above 5000, so the event is dropped; an age
            // of exactly 5000, or a negative age from a future timestamp, is kept.
            if (!(now - ((Timestamped) event).getTimestamp() <= millis)) {
                next = null;
            }
            if (next != null) {
                arrayList.add(next);
            }
        }
        // The dropped events are the input minus the kept list.
        List dropped = CollectionUtils2.minus(events, arrayList);
        if (!dropped.isEmpty()) {
            AbuseMonitoringLogger.dispatcher.debug("DroppingOutdatedEventPublisher", "Dropping [" + dropped.size() + "] outdated (maxAge=" + maxAge + ' ' + maxAgeUnit + ") events:\n" + CollectionUtils2.joinToString(dropped, "\n", null, null, null, 62));
        }
        // The kept list is emitted even when it is empty.
        return AbstractSource5.just(arrayList);
    }
}
