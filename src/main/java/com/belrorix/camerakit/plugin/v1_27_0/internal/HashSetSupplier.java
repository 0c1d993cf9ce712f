/*
 * Singleton supplier that returns a fresh, empty HashSet on every call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.HashSet;

public enum HashSetSupplier implements ValueSupplier2 {
    INSTANCE;

    @Override
    public final Object get() {
        return new HashSet<>();
    }
}
