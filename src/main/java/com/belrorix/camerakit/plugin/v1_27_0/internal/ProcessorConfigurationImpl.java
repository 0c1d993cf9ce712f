/*
 * Holds the processor's mutable configuration: whether face detection uses device orientation,
 * false by default, and the input frame rotation behavior, USE_SCREEN_ORIENTATION by default.
 * Getters return the fields exactly as last set.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class ProcessorConfigurationImpl implements LensesComponent.Processor.Configuration {
    public boolean useDeviceOrientationForFaceDetection;
    public LensesComponent.Processor.InputFrameRotationBehavior inputFrameRotationBehavior = LensesComponent.Processor.InputFrameRotationBehavior.USE_SCREEN_ORIENTATION;

    @Override
    public final LensesComponent.Processor.InputFrameRotationBehavior getInputFrameRotationBehavior() {
        return inputFrameRotationBehavior;
    }

    @Override
    public final boolean getUseDeviceOrientationForFaceDetection() {
        return useDeviceOrientationForFaceDetection;
    }

    @Override
    public final void setInputFrameRotationBehavior(LensesComponent.Processor.InputFrameRotationBehavior input_frame_rotation_behavior) {
        // The setter rejects null, but the public field can still be written directly without this
        // check.
        Preconditions5.checkNotNullParameter(input_frame_rotation_behavior, "<set-?>");
        inputFrameRotationBehavior = input_frame_rotation_behavior;
    }

    @Override
    public final void setUseDeviceOrientationForFaceDetection(boolean useDeviceOrientationForFaceDetection) {
        this.useDeviceOrientationForFaceDetection = useDeviceOrientationForFaceDetection;
    }
}
