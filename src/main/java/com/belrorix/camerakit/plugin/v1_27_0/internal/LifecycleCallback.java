package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Marker3 subtype that declares no methods of its own.
 */
public interface LifecycleCallback extends Marker3 {
}
