package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A function of no arguments: the Kotlin runtime's Function0.
 */
public interface NoArgFunction extends kotlin.jvm.functions.Function0<Object> {
}
