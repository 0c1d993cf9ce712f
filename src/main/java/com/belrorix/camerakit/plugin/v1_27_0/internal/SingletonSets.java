/*
 * Static factory for immutable one-element sets; the private constructor prevents instances
 * outside the class.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collections;
import java.util.Set;

/**
 * Sets of exactly one element.
 */
public final class SingletonSets {
    private SingletonSets() {
    }

    public static final Set of(Object element) {
        return Collections.singleton(element);
    }
}
