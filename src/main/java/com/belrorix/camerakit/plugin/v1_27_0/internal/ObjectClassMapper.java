/*
 * Stateless singleton Function that returns the runtime class of an AbstractStateHolder, so
 * holders of the same concrete subclass map to the same Class.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ObjectClassMapper implements Function {
    public static final ObjectClassMapper INSTANCE = new ObjectClassMapper();

    @Override
    public final Object apply(Object object) {
        AbstractStateHolder holder = (AbstractStateHolder)object;

        Intrinsics3.checkParameterNotNull(holder, "it");

        return holder.getClass();
    }
}
