package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Marks a function object: the Kotlin runtime's Function.
 */
public interface FunctionLike extends kotlin.Function<Object> {
}
