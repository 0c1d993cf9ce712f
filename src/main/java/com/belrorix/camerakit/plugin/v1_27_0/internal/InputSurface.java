package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The Surface an encoder takes its input frames from.
 */
public interface InputSurface {
}
