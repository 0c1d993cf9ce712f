/*
 * Ignores its non-null input and returns Observable3.just of SourceHolder.INSTANCE, with
 * NeverObservable.INSTANCE given to orElse.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensSourceFunction implements Function {
    public static final LensSourceFunction INSTANCE = new LensSourceFunction();

    @Override
    public final Object apply(Object it) {
        Intrinsics2.checkNotNullParameter(it, "it");

        return Observable3.just(SourceHolder.INSTANCE).orElse(NeverObservable.INSTANCE);
    }
}
