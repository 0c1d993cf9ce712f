/*
 * IllegalStateException subtype built only from a message, with no cause.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CameraKitStateException extends IllegalStateException {
    public CameraKitStateException(String message) {
        super(message);
    }
}
