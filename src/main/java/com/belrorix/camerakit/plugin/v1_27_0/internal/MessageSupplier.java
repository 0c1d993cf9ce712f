package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builds a message lazily, only when it is needed.
 */
public interface MessageSupplier {
    Object invoke();
}
