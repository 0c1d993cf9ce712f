/*
 * A shared singleton that packs its three arguments, in order, into a new CacheEntryHolder.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TripleCreator implements TripleFunction {

    public static final TripleCreator INSTANCE = new TripleCreator();

    @Override
    public final Object apply(Object param1, Object param2, Object param3) {
        return new CacheEntryHolder(param1, param2,param3);
    }
}
