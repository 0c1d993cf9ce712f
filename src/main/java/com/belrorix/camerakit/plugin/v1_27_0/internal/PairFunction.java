package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A function of two arguments: the Kotlin runtime's Function2.
 */
public interface PairFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
