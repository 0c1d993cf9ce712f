package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

/**
 * The catalog's clearing executor: hands every call on to the delegate's getScheduler() executor.
 */
public final class RefreshLensesOperation implements LensRequestExecutor {
    public final LensCatalog catalog;

    public RefreshLensesOperation(LensCatalog catalog) {
        this.catalog = catalog;
    }

    @Override
    public final Observable2 scheduleTimeout(long timeout, TimeUnit timeUnit) {
        return this.catalog.delegate.getScheduler().scheduleTimeout(timeout, timeUnit);
    }

    @Override
    public final Object resolve(Object input) {
        return this.catalog.delegate.getScheduler().resolve(input);
    }

    @Override
    public final Object fetch(ExtensionMarker2 request) {
        return this.catalog.delegate.getScheduler().fetch(request);
    }

    @Override
    public final AbstractSource5 subscribe(Object input, Supplier2 onStarted, ValueMapper4 onFinished) {
        return this.catalog.delegate.getScheduler().subscribe(input, onStarted, onFinished);
    }
}
