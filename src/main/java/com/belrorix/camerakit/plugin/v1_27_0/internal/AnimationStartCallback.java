package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Run when an animation starts.
 */
public interface AnimationStartCallback extends Supplier2 {
}
