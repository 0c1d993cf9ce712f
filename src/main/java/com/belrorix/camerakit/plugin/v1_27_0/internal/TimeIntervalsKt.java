/*
 * Adds up the time spent in the true state over a sequence of ObjectPair values, each a Boolean
 * with a timestamp. A CacheEntryHolder carries the previous value, the previous timestamp and the
 * running total.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class TimeIntervalsKt {

    /** Computes the sum of durations between `true/false` booleans */

    public static final long sumDurations(Iterable iterable) {
        Preconditions5.checkNotNull(iterable, "<this>");

        Long zero = 0L;
        CacheEntryHolder fourthState;
        // The state starts as (false, 0, 0), so an empty iterable returns 0 and a leading false
        // adds nothing.
        CacheEntryHolder firstState = new CacheEntryHolder(Boolean.FALSE, zero, zero);

        for (Object secondState : iterable) {
            boolean previousValue = (Boolean) firstState.first;
            long previousTimestamp = ((Number) firstState.second).longValue();
            long accumulatedDuration = ((Number) firstState.third).longValue();
            ObjectPair timedBoolean = (ObjectPair) secondState;
            boolean currentValue = (Boolean) timedBoolean.first;
            long timestamp = ((Number) timedBoolean.second).longValue();

            // Example: (true,100), (true,150), (false,250) adds 250 - 150 = 100, because every
            // step stores its own timestamp, not the one where true began; a trailing true adds
            // nothing.
            if (previousValue && !currentValue) {
                // State changed on this iteration
                // Add the elapsed time to the accumulator
                long newAccumulatedDuration = timestamp - previousTimestamp + accumulatedDuration;
                fourthState = new CacheEntryHolder(currentValue, timestamp, newAccumulatedDuration);
            } else {
                fourthState = new CacheEntryHolder(currentValue, timestamp, accumulatedDuration);
            }
            firstState = fourthState;
        }

        return ((Number) firstState.third).longValue();
    }
}
