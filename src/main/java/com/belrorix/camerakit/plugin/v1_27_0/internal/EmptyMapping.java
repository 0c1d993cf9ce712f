package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;

/**
 * The shared empty read-only map: the Kotlin runtime's emptyMap().
 */
public final class EmptyMapping {
    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();
}
