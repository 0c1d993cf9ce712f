package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Set;

/**
 * The shared empty read-only set: the Kotlin runtime's emptySet().
 */
public final class EmptySet2 {
    public static final Set INSTANCE = kotlin.collections.SetsKt.emptySet();
}
