package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Receives a primitive long value.
 */
public interface LongHandler {
    void handle(long value);
}
