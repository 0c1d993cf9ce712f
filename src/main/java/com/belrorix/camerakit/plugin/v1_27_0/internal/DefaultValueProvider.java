/*
 * Returns the shared EmptyAttributes.EMPTY instance on every get call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultValueProvider implements Supplier {
    @Override
    public final Object get() {
        return EmptyAttributes.EMPTY;
    }
}
