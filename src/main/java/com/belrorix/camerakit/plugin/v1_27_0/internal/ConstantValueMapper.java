/*
 * Stateless mapper that checks its input is non-null and always returns
 * UnsupportedScheduler.instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ConstantValueMapper implements ValueMapper2 {

    public static final ConstantValueMapper INSTANCE = new ConstantValueMapper();

    @Override
    public final Object apply(Object e) {
        // The cast throws ClassCastException when the input is not a ValueSupplier2.
        Preconditions5.checkNotNullParameter((ValueSupplier2) e, "it");
        return UnsupportedScheduler.instance;
    }
}
