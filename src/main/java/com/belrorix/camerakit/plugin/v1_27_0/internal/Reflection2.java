package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Text of a class for messages: its Kotlin class reference.
 */
public final class Reflection2 {

    public static String getText(Class type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type).toString();
    }
}
