package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Declares no methods, so implementing it adds only a type.
 */
public interface LensMarker3 {
}
