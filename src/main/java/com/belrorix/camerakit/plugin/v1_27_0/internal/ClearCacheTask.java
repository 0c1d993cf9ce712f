/*
 * No-argument task that empties both caches held by a CacheOwner and then returns the unit value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ClearCacheTask extends LambdaBase implements NoArgFunction {

    public final CacheOwner owner;

    public ClearCacheTask(CacheOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        CacheMap2 cache = this.owner.output;
        // The output map is cleared while holding its monitor; cachedItems is cleared afterwards,
        // outside that lock.
        synchronized (cache) {
            cache.entries.clear();
        }

        this.owner.cachedItems.clear();
        return UnitValue.INSTANCE;
    }
}
