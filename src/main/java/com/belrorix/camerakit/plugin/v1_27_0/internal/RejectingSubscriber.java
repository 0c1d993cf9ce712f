/*
 * Abstract base, itself an AtomicInteger, whose offer always throws, so nothing can be added
 * through that method.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class RejectingSubscriber extends AtomicInteger implements MediaSessionContract {
    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
