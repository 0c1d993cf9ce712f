/*
 * Singleton enum that returns a new empty ArrayList on every call, both as a supplier and as a
 * mapper that ignores its argument.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;

public enum ArrayListSupplier implements
        ValueSupplier2,
        ValueMapper2 {
    INSTANCE;

    @Override
    public final Object apply(Object it) {
        return new ArrayList();
    }

    @Override
    public final Object get() {
        return new ArrayList();
    }
}
