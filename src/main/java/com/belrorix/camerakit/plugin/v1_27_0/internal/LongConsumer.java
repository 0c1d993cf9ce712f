/*
 * Unboxes each incoming Number to a long and passes it to the LongHandler; input that is not a
 * Number throws ClassCastException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LongConsumer implements ErrorConsumer2 {

    public final LongHandler target;

    public LongConsumer(LongHandler handler) {
        this.target = handler;
    }

    @Override
    public final void accept(Object obj) {
        long longValue = ((Number) obj).longValue();
        this.target.handle(longValue);
    }
}
