package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Run when an animation ends.
 */
public interface AnimationEndCallback extends Supplier2 {
}
