package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ScopedLensProvider extends FunctionBase implements Supplier2 {
    public final ValueProvider3 sourceProvider;

    public ScopedLensProvider(ValueProvider3 sourceProvider) {
        super(0);
        this.sourceProvider = sourceProvider;
    }

    /**
     * Resolves the source again on each call. A source value that is not a LensesContentCache throws
     * ClassCastException.
     */
    @Override
    public final Object invoke() {
        return ((LensesContentCache) this.sourceProvider.get()).resourceResolverCache.get();
    }
}
