/*
 * Stateless mapper shared as INSTANCE; apart from passing its argument to checkNotNull, it ignores
 * it and returns UnsupportedScheduler.instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ResultFunction implements ValueMapper2 {
    public static final ResultFunction INSTANCE = new ResultFunction();

    @Override
    public final Object apply(Object obj) {
        Preconditions5.checkNotNull((ValueSupplier2) obj, "it");
        return UnsupportedScheduler.instance;
    }
}
