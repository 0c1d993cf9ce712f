/*
 * Marker interface that extends ErrorConsumer2 without adding members.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface LensMarkerInterface extends ErrorConsumer2 {
}
