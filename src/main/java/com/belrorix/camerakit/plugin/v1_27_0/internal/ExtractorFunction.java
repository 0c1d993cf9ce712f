/*
 * Mapping function that casts its input to ComponentAccessor and returns its component's current
 * value, shared through INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ExtractorFunction implements ValueMapper2 {
    public static final ExtractorFunction INSTANCE = new ExtractorFunction();

    @Override
    public final Object apply(Object obj) {
        ComponentAccessor accessor = (ComponentAccessor) obj;
        return accessor.component().current();
    }
}
