/*
 * Every call looks up catalog.delegate.getLensStatus() afresh, without caching it, and forwards
 * the arguments unchanged. The call returns whatever that executor returns, so the executor the
 * delegate supplies at call time is the one that serves the call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

/**
 * The catalog's lens status executor: hands every call on to the delegate's getLensStatus() executor.
 */
public final class LensEvents implements LensRequestExecutor {
    public final LensCatalog catalog;

    public LensEvents(LensCatalog catalog) {
        this.catalog = catalog;
    }

    @Override
    public final Observable2 scheduleTimeout(long timeout, TimeUnit timeUnit) {
        // timeUnit is passed on as given, with no null check in this class.
        return this.catalog.delegate.getLensStatus().scheduleTimeout(timeout, timeUnit);
    }

    @Override
    public final Object resolve(Object input) {
        return this.catalog.delegate.getLensStatus().resolve(input);
    }

    @Override
    public final Object fetch(ExtensionMarker2 request) {
        return this.catalog.delegate.getLensStatus().fetch(request);
    }

    @Override
    public final AbstractSource5 subscribe(Object input, Supplier2 onStarted, ValueMapper4 onFinished) {
        return this.catalog.delegate.getLensStatus().subscribe(input, onStarted, onFinished);
    }
}
