/*
 * A predicate over Dispatcher keys that returns true only for a LensRequestKey whose owner is in
 * the LensCatalog's active lens ids; any other key yields false.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ContainsFilter extends Lambda implements Function1 {
    public final LensCatalog owner;

    public ContainsFilter(LensCatalog lensCatalog) {
        super(1);
        this.owner = lensCatalog;
    }

    @Override
    public final Object invoke(Object o) {
        Dispatcher key = (Dispatcher) o;
        ParameterChecks.checkNotNullParameter(key, "it");
        return Boolean.valueOf(key instanceof LensRequestKey && this.owner.activeLensIds.contains(key.owner));
    }
}
