package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;

/**
 * What a callable reference is declared in (a class or a file). The static helpers hand on to the
 * Kotlin runtime's class and type references.
 */
public interface Reflection {

    static KType typeOf(Class type) {
        return kotlin.jvm.internal.Reflection.typeOf(type);
    }

    static KClass classOf(Class type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
