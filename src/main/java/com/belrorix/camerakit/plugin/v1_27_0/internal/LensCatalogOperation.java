/*
 * Forwards each of the four executor calls to the executor returned by the catalog delegate's
 * getSampleCount(), and passes each result back unchanged.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

/**
 * The catalog's sample count executor: hands every call on to the delegate's getSampleCount() executor.
 */
public final class LensCatalogOperation implements LensRequestExecutor {
    public final LensCatalog catalog;

    public LensCatalogOperation(LensCatalog catalog) {
        this.catalog = catalog;
    }

    @Override
    public final Observable2 scheduleTimeout(long timeout, TimeUnit timeUnit) {
        // getSampleCount() is called again on every call instead of being held. Whatever the
        // delegate returns at the moment of the call is the executor that gets used.
        return this.catalog.delegate.getSampleCount().scheduleTimeout(timeout, timeUnit);
    }

    @Override
    public final Object resolve(Object input) {
        return this.catalog.delegate.getSampleCount().resolve(input);
    }

    @Override
    public final Object fetch(ExtensionMarker2 request) {
        return this.catalog.delegate.getSampleCount().fetch(request);
    }

    @Override
    public final AbstractSource5 subscribe(Object input, Supplier2 onStarted, ValueMapper4 onFinished) {
        return this.catalog.delegate.getSampleCount().subscribe(input, onStarted, onFinished);
    }
}
