/*
 * Each of the four executor calls goes straight to the delegate applicator, with its arguments
 * unchanged, and returns the delegate's result as it is. Threading, errors and return values are
 * therefore the delegate's.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

/**
 * Exposes one lens core operation of a FilterManager as a request executor.
 */
public final class LensCoreWrapper implements LensRequestExecutor {
    public final FilterApplicator delegate;
    public final CodecHost lensCore;
    public final FilterManager filterManager;

    public LensCoreWrapper(FilterApplicator delegate, CodecHost lensCore, FilterManager filterManager) {
        this.delegate = delegate;
        this.lensCore = lensCore;
        this.filterManager = filterManager;
    }

    @Override
    public final Observable2 scheduleTimeout(long timeout, TimeUnit timeUnit) {
        // A null timeUnit is rejected here, before the delegate sees it. The timeout itself is
        // passed on without any range check.
        Preconditions5.checkNotNullParameter(timeUnit, "timeUnit");
        return this.delegate.scheduleTimeout(timeout, timeUnit);
    }

    @Override
    public final Object resolve(Object input) {
        return this.delegate.resolve(input);
    }

    @Override
    public final Object fetch(ExtensionMarker2 marker) {
        return this.delegate.fetch(marker);
    }

    @Override
    public final AbstractSource5 subscribe(Object input, Supplier2 onStarted, ValueMapper4 onFinished) {
        // Both callbacks reach the delegate untouched, and the caller gets back the delegate's
        // source.
        return this.delegate.subscribe(input, onStarted, onFinished);
    }
}
