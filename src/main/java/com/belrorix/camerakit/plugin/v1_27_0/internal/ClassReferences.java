package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.reflect.KClass;

/**
 * The Kotlin class reference of a Java class. Without full reflection its toString is the class
 * followed by " (Kotlin reflection is not available)".
 */
public final class ClassReferences {

    public static KClass get(Class type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
