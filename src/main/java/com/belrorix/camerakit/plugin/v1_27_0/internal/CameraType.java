package com.belrorix.camerakit.plugin.v1_27_0.internal;

/** An {@link ApplicableContext} of the camera kind, named by one string. */
public abstract class CameraType extends ApplicableContext {
    public CameraType(String name, int flags) {
        super(name, flags);
    }
}
