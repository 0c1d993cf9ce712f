package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Declares no members of its own; it only narrows Marker3.
 */
public interface LensMarker extends Marker3 {
}
