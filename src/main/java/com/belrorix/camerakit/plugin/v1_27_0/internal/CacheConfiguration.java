package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

/**
 * Provides access to the set of method(s) to configure the Lens content cache of the {@link LensesComponent}.
 */
public final class CacheConfiguration implements LensesComponent.Cache.Configuration {
    // 100 MiB by default
    public long lensContentMaxSize = 104857600L;

    /**
     * Returns maximum size of Lens content cache in {@code bytes}.
     */
    @Override
    public final long getLensContentMaxSize() {
        return lensContentMaxSize;
    }

    /**
     * Set new maximum size of Lens content cache in {@code bytes}.
     *
     * @param maxSize {@code long} number of bytes of the new Lens content cache, must be no less than {@code 50 MiB}
     */
    @Override
    public final void setLensContentMaxSize(long maxSize) {
        if (maxSize < 52428800L) {
            throw new IllegalArgumentException("lensContentMaxSize must be no less than [52428800] bytes, but value provided was ["
                    + maxSize + "]");
        }
        this.lensContentMaxSize = maxSize;
    }
}
