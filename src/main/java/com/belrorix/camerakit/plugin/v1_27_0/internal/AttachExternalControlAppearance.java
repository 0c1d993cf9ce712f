package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The app's own controls are attached to the camera, so the camera UI takes their appearance.
 */
public final class AttachExternalControlAppearance extends ScopedBase2 {
    public AttachExternalControlAppearance() {
        super(0);
    }

    @Override
    public final String toString() {
        return "AttachExternalControlAppearance";
    }
}
