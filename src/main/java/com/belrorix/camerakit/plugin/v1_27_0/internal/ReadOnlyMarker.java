package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Marks a collection or iterator as read-only for Kotlin: the Kotlin runtime's KMappedMarker.
 */
public interface ReadOnlyMarker extends KMappedMarker {
}
