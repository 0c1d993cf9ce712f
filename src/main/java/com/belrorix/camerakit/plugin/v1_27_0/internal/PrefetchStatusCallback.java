/*
 * Casts each received value to a prefetch status and hands it on to the caller's consumer.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

/**
 * Hands each prefetch status of an observed lens to the caller's callback.
 */
public final class PrefetchStatusCallback implements ErrorConsumer2 {
    public final Consumer consumer;

    public PrefetchStatusCallback(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object value) {
        LensesComponent.Prefetcher.Status status = (LensesComponent.Prefetcher.Status) value;
        // A null status throws here, naming accept and status, before the consumer is ever called.
        Preconditions5.checkNotNullParameter(status, "status");
        this.consumer.accept(status);
    }
}
