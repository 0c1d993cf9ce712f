package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function3;

/**
 * A function of three arguments (the Kotlin runtime's Function3). Implementations name the method
 * either apply or invoke; each answers for the other.
 */
public interface TriFunction extends Function3<Object, Object, Object, Object> {

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return apply(first, second, third);
    }

    default Object apply(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
