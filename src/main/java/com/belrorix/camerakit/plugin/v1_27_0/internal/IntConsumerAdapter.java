/*
 * Unboxes any Number to an int for the wrapped consumer, so a Double 2.9 arrives as 2; a
 * non-number fails the cast.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class IntConsumerAdapter implements ErrorConsumer2 {
    public final DefaultValueRef intConsumer;

    public IntConsumerAdapter(DefaultValueRef intConsumer) {
        this.intConsumer = intConsumer;
    }

    @Override
    public final void accept(Object obj) {
        int intValue = ((Number) obj).intValue();
        intConsumer.accept(intValue);
    }
}
