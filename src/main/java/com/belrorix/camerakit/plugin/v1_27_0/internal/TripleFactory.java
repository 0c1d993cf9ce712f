/*
 * Stateless shared TriFunction that packs its three arguments, in order, into a new
 * CacheEntryHolder.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TripleFactory implements TriFunction {
    public static final TripleFactory INSTANCE = new TripleFactory();

    @Override
    public final Object apply(Object first, Object second, Object third) {
        return new CacheEntryHolder(first, second, third);
    }
}
