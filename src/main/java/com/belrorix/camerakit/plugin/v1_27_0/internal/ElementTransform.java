package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Turns an element into the text to append: the Kotlin runtime's Function1.
 */
public interface ElementTransform extends kotlin.jvm.functions.Function1<Object, Object> {
}
