package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Zips the n-th values of three streams into one triple: (applied flag, apply latency), the
 * loading latency, and the lens.
 */
public final class LensResultCombiner implements ValueMapper2 {
    public static final LensResultCombiner INSTANCE = new LensResultCombiner();

    @Override
    public final Object apply(Object values) {
        Object[] v = (Object[]) values;
        return new CacheEntryHolder(v[0], v[1], v[2]);
    }
}
