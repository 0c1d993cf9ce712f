package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function1;

/**
 * A function of one argument (the Kotlin runtime's Function1, and a ValueMapper4). Implementations
 * name the method either map or invoke; each answers for the other.
 */
public interface UnaryFunction extends Function1<Object, Object>, ValueMapper4 {

    @Override
    default Object invoke(Object value) {
        return map(value);
    }

    @Override
    default Object map(Object value) {
        return invoke(value);
    }
}
