/*
 * Holds a positive keepalive duration in nanoseconds inside an atomic long, together with a fixed
 * description.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

/**
 * A keepalive time value.
 */
public final class KeepAliveTime {
    public static final Logger logger = Logger.getLogger(KeepAliveTime.class.getName());
    public final String description;
    /**
     * Being atomic, the value can be read and replaced from several threads without locking.
     */
    public final AtomicLong value = new AtomicLong();

    /**
     * Initializes the time.
     */
    public KeepAliveTime(long value) {
        boolean positive = true;
        // Zero and negative values fail the check; e.g. 0 is rejected and 1 is accepted.
        if (value <= 0) {
            positive = false;
        }
        Checks.checkArgumentWithMessage("value must be positive", positive);
        this.description = "keepalive time nanos";
        this.value.set(value);
    }
}
