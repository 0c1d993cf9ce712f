package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

/**
 * The shared empty read-only list: the Kotlin runtime's emptyList(). a is the same instance.
 */
public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
    public static final List a = INSTANCE;
}
