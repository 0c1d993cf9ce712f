/*
 * Marker interface extending BaseMarker that adds no members.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface TaggedMarker extends BaseMarker {
}
