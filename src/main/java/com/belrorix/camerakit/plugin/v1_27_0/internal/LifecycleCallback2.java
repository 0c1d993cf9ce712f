package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Declares nothing beyond Transformer3.
 */
public interface LifecycleCallback2 extends Transformer3 {
}
