package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collections;

/**
 * Reflection backend used when full Kotlin reflection is absent: plain class, package and type
 * references and lambdas rendered from their generic interface.
 */
public class ReflectionBackend {
    public TypeRef typeOf(ClassReference2 klass) {
        return new TypeRef(klass, Collections.emptyList());
    }

    public ClassReference2 kotlinClass(Class javaClass) {
        return new ClassReference2(javaClass);
    }

    public ClassProvider kotlinClassInfo(Class javaClass, String moduleName) {
        return new ClassReference(javaClass, moduleName);
    }

    public String renderType(LambdaBase lambda) {
        String text = lambda.getClass().getGenericInterfaces()[0].toString();
        // "kotlin.jvm.functions." is 21 characters long.
        return text.startsWith("kotlin.jvm.functions.") ? text.substring(21) : text;
    }
}
