/*
 * Consumer that binds each CacheEntry it receives to the CacheOwner given at construction, through
 * the static CacheOwner.bind.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CacheOwnerConsumer implements ValueConsumer {
    public final CacheOwner cacheOwner;

    public CacheOwnerConsumer(CacheOwner cacheOwner) {
        this.cacheOwner = cacheOwner;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.ValueConsumer
    public final void accept(Object obj) {
        CacheEntry cacheEntry = (CacheEntry) obj;
        // A null entry is rejected before any binding happens.
        Preconditions3.checkNotNullExpressionValue(cacheEntry, "");
        CacheOwner.bind(cacheEntry, this.cacheOwner);
    }
}
