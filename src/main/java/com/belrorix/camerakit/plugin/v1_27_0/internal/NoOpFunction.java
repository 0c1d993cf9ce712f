/*
 * Mapper that ignores its input's content and always returns the shared UnsupportedScheduler
 * instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Maps any input to the unsupported scheduler.
 */
public final class NoOpFunction implements ValueMapper2 {

    public static final NoOpFunction INSTANCE = new NoOpFunction();

    @Override
    public final Object apply(Object type) {
        // The input must be a ValueSupplier2, or the cast throws ClassCastException, and it is
        // checked for null before the constant is returned.
        Preconditions5.checkNotNullParameter((ValueSupplier2) type, "");
        return UnsupportedScheduler.instance;
    }

}
