/*
 * Stateless predicate, shared through INSTANCE, that accepts only AsyncSignalElement items. A null
 * item fails the parameter check instead of returning false.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FaceEventFilter implements ObjectPredicate2 {

    public static final FaceEventFilter INSTANCE = new FaceEventFilter();

    @Override
    public final boolean test(Object o) {
        AbstractBase2 it = (AbstractBase2) o;
        NullChecks.checkParameterIsNotNull(it, "it");
        return it instanceof AsyncSignalElement;
    }
}
