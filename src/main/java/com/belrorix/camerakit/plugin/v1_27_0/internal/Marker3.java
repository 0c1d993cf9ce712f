package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Marker interface with no methods.
 */
public interface Marker3 {
}
