package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The scale of a pinch gesture in progress: 1 when it starts, multiplied by each scale step.
 */
public final class PinchState {
    public float scale = 1.0f;
}
