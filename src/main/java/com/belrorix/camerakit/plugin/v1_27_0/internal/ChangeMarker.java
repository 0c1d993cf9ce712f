/*
 * Marker subtype of DataReader that adds no members of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface ChangeMarker extends DataReader {
}
