package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A function of no arguments (the Kotlin runtime's Function0). Implementations name the method
 * either get or invoke; each answers for the other.
 */
public interface Function02 extends Marker3, kotlin.jvm.functions.Function0<Object> {

    default Object get() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return get();
    }
}
