/*
 * Supplies a new Deadline on each get, so every caller's deadline counts from its own call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class TimestampSupplier extends FunctionBase implements Supplier2 {
    public final long timeout;
    public final TimeUnit unit;

    public TimestampSupplier(TimeUnit timeUnit) {
        super(0);
        // Only the unit is passed in; the amount is always 60, and a null unit fails only when get
        // runs.
        this.timeout = 60L;
        this.unit = timeUnit;
    }

    @Override
    public final Object get() {
        long timeout = this.timeout;
        TimeUnit unit = this.unit;
        if (unit == null) {
            throw new NullPointerException("units");
        }
        // With SECONDS, a deadline 60 seconds after now on the nanoTime clock.
        return new Deadline(timeout, unit);
    }
}
