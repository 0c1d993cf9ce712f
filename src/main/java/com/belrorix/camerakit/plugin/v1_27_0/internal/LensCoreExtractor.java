package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensCoreExtractor implements ValueMapper2 {
    public static final LensCoreExtractor INSTANCE = new LensCoreExtractor();

    @Override
    public final Object apply(Object o) {
        LensOption pair = (LensOption) o;
        // Returns the first element of the pair; the cast fails unless that element is a ComponentAccessor.
        return (ComponentAccessor) pair.first;
    }
}
