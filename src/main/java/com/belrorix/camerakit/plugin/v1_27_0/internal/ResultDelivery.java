package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.common.Consumer;

/**
 * Hands the preset result to the consumer, then completes without emitting.
 */
public final class ResultDelivery implements ThrowingConsumer {
    public final Consumer consumer;
    public final Object result;

    public ResultDelivery(Consumer consumer, Object result) {
        this.consumer = consumer;
        this.result = result;
    }

    @Override
    public final void consume(Emitter2 emitter) {
        this.consumer.accept(this.result);
        emitter.onComplete();
    }
}
