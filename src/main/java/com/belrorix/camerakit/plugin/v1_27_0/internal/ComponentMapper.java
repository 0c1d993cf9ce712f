/*
 * Ignores its Observable2 argument apart from a null check and returns the source's event flow,
 * kept to items passing TypePredicate and cast to AbstractFunction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ComponentMapper implements ValueFunction {
    public final LensMarker source;

    public ComponentMapper(LensMarker facePinner2FeatureSampleProcessorComponent) {
        this.source = facePinner2FeatureSampleProcessorComponent;
    }

    @Override
    public final Object apply(Object obj) {
        Preconditions5.checkNotNull((Observable2) obj, "<anonymous parameter 0>");
        return this.source.getEventFlow().filter(TypePredicate.INSTANCE).cast(AbstractFunction.class);
    }
}
