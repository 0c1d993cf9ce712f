package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Declares no methods; it only marks implementing types.
 */
public interface Marker {
}
