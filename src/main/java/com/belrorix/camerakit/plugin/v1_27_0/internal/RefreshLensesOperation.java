package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;

/**
 * The catalog's clearing executor: hands every call on to the delegate's getScheduler() executor;
 * once a clear has removed the core's filters, the catalog drops its pending lenses and signals idle.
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
        LensCatalog catalog = this.catalog;
        return catalog.delegate.getScheduler().subscribe(input, onStarted, new ValueMapper4() {
            @Override
            public Object map(Object cleared) {
                // Where the core removed its filters, it holds none of the catalog's pending lenses;
                // with none pending the catalog sends its own idle in place of the core's, which is
                // filtered out of its stream.
                if (Boolean.TRUE.equals(cleared)) {
                    HashSet owners = new HashSet();
                    for (Object lens : catalog.getPendingLenses()) {
                        owners.add(((Dispatcher) lens).owner);
                    }
                    new StoreUpdateHandler(catalog).map(owners);
                }
                return onFinished.map(cleared);
            }
        });
    }
}
