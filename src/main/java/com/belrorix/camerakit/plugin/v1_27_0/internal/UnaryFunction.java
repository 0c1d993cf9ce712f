package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function1;

/**
 * A function of one argument (the Kotlin runtime's Function1). Implementations name the method
 * either map or invoke; each answers for the other.
 */
public interface UnaryFunction extends Function1<Object, Object> {

    @Override
    default Object invoke(Object value) {
        return map(value);
    }

    default Object map(Object value) {
        return invoke(value);
    }
}
