package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Supplies the size limit of a lens disk cache, in bytes, from a lazily computed value.
 */
public final class DiskLensCacheSizeSupplier extends Lambda implements Supplier2 {
    public final ValueProvider cacheSize;

    public DiskLensCacheSizeSupplier(ValueProvider cacheSize) {
        super(0);
        this.cacheSize = cacheSize;
    }

    @Override
    public final Object get() {
        return Long.valueOf(((Number) this.cacheSize.getValue()).longValue());
    }
}
