package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Receives one value at a time.
 */
public interface Sink2 {
    void accept(Object value);
}
