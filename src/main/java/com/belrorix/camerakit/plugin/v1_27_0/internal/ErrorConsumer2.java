package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Accepts one value (often an error or a disposable).
 */
public interface ErrorConsumer2 {
    void accept(Object value);
}
