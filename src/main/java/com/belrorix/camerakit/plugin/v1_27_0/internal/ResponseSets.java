package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collections;
import java.util.Set;

/**
 * Kotlin's setOf(element).
 */
public final class ResponseSets {

    /** An immutable set that holds only element. */
    public static Set setOf(Object element) {
        return Collections.singleton(element);
    }
}
