/*
 * Raises a shared named limit to double its recorded value, using compare-and-set, and logs a
 * warning only when this task made the change.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.logging.Level;

public final class CounterIncreaseTask implements Runnable {
    public final TimestampedValue counter;

    public CounterIncreaseTask(TimestampedValue timestampedValue) {
        this.counter = timestampedValue;
    }

    @Override
    public final void run() {
        TimestampedValue timestampedValue = this.counter;
        long doubled = timestampedValue.timestamp * 2;
        long current = timestampedValue.timestamp;
        // max guards against overflow. For example, 2^62 doubled wraps to Long.MIN_VALUE, so the
        // current value is kept.
        long newLimit = Math.max(doubled, current);
        // Fails, and nothing is logged, if the limit no longer equals the recorded timestamp.
        boolean compareAndSet = timestampedValue.value.value.compareAndSet(timestampedValue.timestamp, newLimit);
        assert timestampedValue.value.value.get() >= newLimit;
        if (compareAndSet) {
            LoggerHolder.logger.log(Level.WARNING, "Increased {0} to {1}", new Object[]{timestampedValue.value.name, Long.valueOf(newLimit)});
        }
    }
}
