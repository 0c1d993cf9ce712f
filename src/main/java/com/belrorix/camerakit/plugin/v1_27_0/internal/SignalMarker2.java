/*
 * An empty interface with no methods, usable only as a type marker.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface SignalMarker2 {
}
