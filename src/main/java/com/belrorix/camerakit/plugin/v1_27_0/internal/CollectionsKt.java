package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collections;
import java.util.List;

/**
 * Kotlin's listOf(element).
 */
public final class CollectionsKt {

    /** An immutable list that holds only element. */
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
