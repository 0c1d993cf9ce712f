/*
 * Supplier that reads a LensesContentCache from its provider and returns that cache's
 * lensFontCache value as a LensCache.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ConfigSupplier extends FunctionBase implements Supplier2 {

    public final ValueProvider3 provider;

    public ConfigSupplier(ValueProvider3 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return (LensCache) ((LensesContentCache) provider.get()).lensFontCache.get();
    }

}
