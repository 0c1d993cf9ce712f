/*
 * Final subclass of BaseCameraKitException that only passes its message to the superclass.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CameraKitException2 extends BaseCameraKitException {
    public CameraKitException2(String str) {
        super(str);
    }
}
