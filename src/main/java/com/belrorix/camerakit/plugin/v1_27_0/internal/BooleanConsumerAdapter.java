/*
 * Adapts a ValueMapper4 to ErrorConsumer2 by unboxing each incoming Boolean for the wrapped
 * mapper.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class BooleanConsumerAdapter implements ErrorConsumer2 {
    public final ValueMapper4 consumer;

    public BooleanConsumerAdapter(ValueMapper4 valueMapper4) {
        this.consumer = valueMapper4;
    }

    @Override
    public final void accept(Object obj) {
        // A non-Boolean argument throws ClassCastException, and a null argument throws
        // NullPointerException when unboxed.
        boolean booleanValue = (Boolean) obj;
        this.consumer.map(booleanValue);
    }
}
