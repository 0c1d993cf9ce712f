package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The app's own controls are removed, so the camera UI goes back to its default appearance.
 */
public final class RemoveExternalControlAppearance extends ScopedBase2 {
    public RemoveExternalControlAppearance() {
        super(0);
    }

    @Override
    public final String toString() {
        return "RemoveExternalControlAppearance";
    }
}
