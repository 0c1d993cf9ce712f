package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

/**
 * The shared empty read-only list: the Kotlin runtime's emptyList().
 */
public final class EmptyListValue {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
