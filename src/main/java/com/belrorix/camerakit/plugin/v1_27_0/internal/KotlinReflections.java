/*
 * Static facade that sends type and class lookups to one ReflectionBackend, chosen once when the
 * class loads. That backend is the full Kotlin reflection implementation when it can be loaded and
 * instantiated, and the basic backend otherwise.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class KotlinReflections {
    public static final ReflectionBackend factory;
    public static final KotlinClassHandle[] EMPTY_ARRAY;

    static {
        ReflectionBackend factory2 = null;
        try {
            factory2 = (ReflectionBackend) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException unused) {
            // full reflection is not available; the basic backend is used instead
        }
        // A load or instantiation failure, or a loaded class of the wrong type, leaves factory2
        // null, so the basic backend is used.
        factory = factory2 == null ? new ReflectionBackend() : factory2;
        // A shared zero-length array, so callers need not allocate empty ones.
        EMPTY_ARRAY = new KotlinClassHandle[0];
    }

    public static TypeRef typeOf(ClassReference2 klass) {
        return factory.typeOf(klass);
    }

    public static ClassReference2 kotlinClass(Class javaClass) {
        return factory.kotlinClass(javaClass);
    }

    public static ClassProvider kotlinClassInfo(Class javaClass) {
        return factory.kotlinClassInfo(javaClass, "");
    }

    public static String renderType(LambdaBase type) {
        return factory.renderType(type);
    }
}
