/*
 * Pairs a value with a time, both fixed once built, in an AtomicReference whose own slot starts
 * null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class TimestampedValue2 extends AtomicReference {
    public final long time;
    public final Object value;

    /**
     * Takes the value first and the time second.
     */
    public TimestampedValue2(Object obj, long j) {
        this.value = obj;
        this.time = j;
    }
}
