package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Set;

/**
 * The shared empty read-only collection: the Kotlin runtime's emptySet().
 */
public final class EmptyCollection {
    public static final Set INSTANCE = kotlin.collections.SetsKt.emptySet();
}
