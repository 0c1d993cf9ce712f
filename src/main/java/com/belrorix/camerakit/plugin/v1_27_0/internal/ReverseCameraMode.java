/*
 * Singleton mode object, built with argument 0, whose string form is ReverseCamera.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ReverseCameraMode extends EmptyBase3 {

    public static final ReverseCameraMode INSTANCE = new ReverseCameraMode();

    public ReverseCameraMode() {
        super(0);
    }

    @Override
    public final String toString() {
        return "ReverseCamera";
    }

}
