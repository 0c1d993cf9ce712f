/*
 * Builds a deferred stream that resolves the combined source through a lazy provider when it is
 * subscribed to.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;

public abstract class SourceFactory4 {
    public static final BaseStream createSource(ArrayList list) {
        CombinedSourceSupplier supplier = new CombinedSourceSupplier(list);

        // Wrapping the supplier in a lazy provider postpones building the combined source from the
        // list until it is first needed.
        ValueProvider lazyList = LazyProvider.lazy(supplier);

        // Each subscription calls getResult on the same lazy provider rather than on a new
        // supplier.
        return new PublisherDefer(value -> getResult(lazyList), null);
    }

    public static final ResultCallback getResult(ValueProvider progress) {
        Checks.checkParameterNotNull(progress, "$progress");
        // The provider's value must be a ResultCallback; anything else fails with
        // ClassCastException.
        return (ResultCallback) progress.getValue();
    }
}
