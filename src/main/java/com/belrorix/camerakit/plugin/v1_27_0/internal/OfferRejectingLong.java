package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicLong;

/**
 * AtomicLong-backed base for combined disposables whose offer method always throws
 * UnsupportedOperationException.
 */
public abstract class OfferRejectingLong extends AtomicLong implements CombinedDisposable {

    @Override
    public final boolean offer(Object o) {
        throw new UnsupportedOperationException("Should not be called!");
    }

}
