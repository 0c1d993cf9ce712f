package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Drives lenses from camera actions: actions go in through the inputs, lens events come out.
 */
public interface CameraUseCase {
    ErrorConsumer2 getInputs();

    Observable2 getLensCore();
}
