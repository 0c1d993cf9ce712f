package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Supplies an object on each call.
 */
public interface ObjectSupplier {
    Object get();
}
