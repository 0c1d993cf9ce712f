package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Receives one value per call.
 */
public interface EventSink extends ValueCallback {
    void accept2(Object value);
}
