package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.reflect.KClass;

/**
 * The Kotlin class reference of a Java class. Without full reflection its toString is the class
 * followed by " (Kotlin reflection is not available)".
 */
public final class KotlinClasses {

    public static KClass of(Class type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
