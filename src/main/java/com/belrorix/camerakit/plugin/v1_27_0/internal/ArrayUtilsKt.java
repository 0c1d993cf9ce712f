package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collections;
import java.util.List;

/**
 * Kotlin's listOf(element) for one element.
 */
public abstract class ArrayUtilsKt {

    /** An immutable list that holds only element. */
    public static final List toSingletonList(Object element) {
        return Collections.singletonList(element);
    }
}
