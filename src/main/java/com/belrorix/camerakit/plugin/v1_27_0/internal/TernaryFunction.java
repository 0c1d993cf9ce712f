package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function3;

/**
 * A function of three arguments: the Kotlin runtime's Function3; d is another name for invoke.
 */
public interface TernaryFunction extends Function3<Object, Object, Object, Object> {

    default Object d(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
