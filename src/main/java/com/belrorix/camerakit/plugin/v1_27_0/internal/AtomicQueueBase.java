package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of the disposables that also act as a fusable queue over an int state; values never
 * arrive through offer.
 */
public abstract class AtomicQueueBase extends AtomicInteger implements QueueFusable, Disposable2 {

    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
