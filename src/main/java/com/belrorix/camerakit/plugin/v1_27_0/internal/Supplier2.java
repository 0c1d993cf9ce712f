package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

/**
 * A function of no arguments (the Kotlin runtime's Function0). Implementations name the method
 * either get or invoke; each answers for the other.
 */
public interface Supplier2 extends Function0<Object> {

    @Override
    default Object invoke() {
        return get();
    }

    default Object get() {
        return invoke();
    }
}
