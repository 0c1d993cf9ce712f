package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class TimestampSupplier extends FunctionBase implements Supplier2 {
    public final long timeout;
    public final TimeUnit unit;

    public TimestampSupplier(TimeUnit timeUnit) {
        super(0);
        // The amount is fixed at 60 of the given unit.
        this.timeout = 60L;
        this.unit = timeUnit;
    }

    @Override
    public final Object get() {
        long timeout = this.timeout;
        TimeUnit unit = this.unit;
        if (unit == null) {
            TimeSource timeSource = Deadline.SYSTEM_TIME_SOURCE;
            throw new NullPointerException("units");
        }
        Object timeSource = Deadline.SYSTEM_TIME_SOURCE;
        // With SECONDS, 60 becomes 60,000,000,000 nanoseconds, stored with the current nanoTime.
        long toNanos = unit.toNanos(timeout);
        long nanoTime = System.nanoTime();
        return new Deadline(nanoTime, toNanos);
    }
}
