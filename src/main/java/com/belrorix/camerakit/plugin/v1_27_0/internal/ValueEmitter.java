/*
 * Deferred put: when accepted, it passes the stored registry, value and timestamp to
 * DelayScheduler.putTimed, with null as the last argument.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ValueEmitter implements ValueConsumer2 {
    public final ConcurrentRegistry target;
    public final Object value;
    public final long timestamp;

    public ValueEmitter(ConcurrentRegistry target, Object value, long timestamp) {
        this.target = target;
        this.value = value;
        this.timestamp = timestamp;
    }

    @Override
    public final void accept(Object noValue) {
        ConcurrentRegistry target = this.target;
        Object currentValue = this.value;
        long timestamp = this.timestamp;
        // The accepted argument carries nothing and goes to Checks2.requireNull; the data comes
        // from the fields.
        Checks2.requireNull(noValue);
        DelayScheduler.putTimed(target, currentValue, timestamp, null);
    }
}
