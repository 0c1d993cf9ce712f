/*
 * Each get call returns a new IndexedSourceState, always built with initial value 1 and enabled
 * set to false.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultSettingsSupplier implements Supplier {
    public final int initialValue;
    public final boolean enabled;

    @Override
    public final Object get() {
        return new IndexedSourceState(this.initialValue, this.enabled);
    }

    public DefaultSettingsSupplier() {
        this.initialValue = 1;
        this.enabled = false;
    }
}
