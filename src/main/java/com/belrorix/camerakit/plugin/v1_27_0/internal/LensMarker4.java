/*
 * Declares no members of its own; it only extends Marker3.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface LensMarker4 extends Marker3 {
}
