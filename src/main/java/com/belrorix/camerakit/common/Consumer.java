package com.belrorix.camerakit.common;

/**
 * Receives values handed to it by the SDK, usually on a callback thread of the SDK.
 */
public interface Consumer<T> {
    void accept(T value);
}
