/*
 * Casts each input to LazyValue and returns whatever its get call yields, through one shared
 * instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ActionResultMapper2 implements Mapper {
    public static final ActionResultMapper2 INSTANCE = new ActionResultMapper2();

    @Override
    public final Object apply(Object value) {
        LazyValue action = (LazyValue) value;
        return action.get();
    }
}
