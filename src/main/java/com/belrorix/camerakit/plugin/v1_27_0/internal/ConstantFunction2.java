/*
 * Mapper that casts its argument to ValueSupplier2, null-checks it, and returns the shared
 * UnsupportedScheduler instance whatever the value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ConstantFunction2 implements ValueMapper2 {

    public static final ConstantFunction2 INSTANCE = new ConstantFunction2();

    public ConstantFunction2() {
        super();
    }

    @Override
    public final Object apply(Object t) {
        Preconditions5.checkNotNull((ValueSupplier2) t, "it");
        return UnsupportedScheduler.instance;
    }
}
