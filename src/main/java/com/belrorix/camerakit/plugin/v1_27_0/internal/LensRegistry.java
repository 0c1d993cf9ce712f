/*
 * Holds the parts a lens registry works with: a lens-core supplier, a per-thread value created
 * with this registry, and a concurrent cache map. All three are fixed at construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ConcurrentHashMap;

public final class LensRegistry {
    public final ConcurrentHashMap cache;
    public final Supplier2 lensCore;
    public final PerThreadValue listener;

    public LensRegistry(Supplier2 lensCore) {
        this.lensCore = lensCore;
        this.listener = new PerThreadValue(this);
        this.cache = new ConcurrentHashMap<>();
    }
}
