package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;
import java.util.Set;

/**
 * The shared empty read-only set and list of the Kotlin runtime.
 */
public final class EmptyCollections {
    public static final Set EMPTY_SET = kotlin.collections.SetsKt.emptySet();
    public static final List EMPTY_LIST = kotlin.collections.CollectionsKt.emptyList();
}
