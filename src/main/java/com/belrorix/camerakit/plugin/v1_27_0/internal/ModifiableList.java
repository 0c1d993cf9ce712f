package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.internal.markers.KMutableList;

/**
 * Marks a list as mutable for Kotlin: the Kotlin runtime's KMutableList.
 */
public interface ModifiableList extends KMutableList {
}
