package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Produces a value when asked.
 */
public interface ValueSource {
    Object produce();
}
