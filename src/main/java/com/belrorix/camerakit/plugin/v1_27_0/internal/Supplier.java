package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Supplies a value on each call.
 */
public interface Supplier {
    Object get();
}
