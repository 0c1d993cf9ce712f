package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A function of no arguments (the Kotlin runtime's Function0). Implementations name the method
 * either get or invoke; each answers for the other, and produce hands on to them.
 */
public interface Producer extends kotlin.jvm.functions.Function0<Object> {

    @Override
    default Object invoke() {
        return get();
    }

    default Object get() {
        return invoke();
    }

    default Object produce() {
        return invoke();
    }
}
