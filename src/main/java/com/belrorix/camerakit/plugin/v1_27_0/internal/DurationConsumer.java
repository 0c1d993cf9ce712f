package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Forwards each accepted value, unboxed to a long, to the receiver's update method.
 */
public final class DurationConsumer implements ErrorConsumer2 {
    public final DurationReceiver target;

    @Override
    public final void accept(Object o) {
        // Accepts any Number; a non-Number value fails with ClassCastException.
        long duration = ((Number) o).longValue();
        DurationReceiver t = target;
        t.update(duration);
    }

    public DurationConsumer(DurationReceiver t) {
        target = t;
    }
}
