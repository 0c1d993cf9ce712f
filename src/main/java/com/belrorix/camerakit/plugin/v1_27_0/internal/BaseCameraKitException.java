package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Base of the SDK's unchecked exceptions that carry only a message.
 */
public abstract class BaseCameraKitException extends RuntimeException {
    public BaseCameraKitException(String message) {
        super(message);
    }
}
