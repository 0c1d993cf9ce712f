/*
 * Abstract base for camera events that adds nothing to ComponentHolder2.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractCameraEvent extends ComponentHolder2 {}
