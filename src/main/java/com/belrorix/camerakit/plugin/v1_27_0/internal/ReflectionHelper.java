/*
 * Chooses a reflection factory once when the class loads: the Kotlin full-reflection factory when
 * it can be created and is an EmptyMarker2, otherwise a plain EmptyMarker2. classReference wraps a
 * class as a ClassReference2, and createKType builds on it a TypeRef with no type arguments.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collections;
import java.util.List;

public abstract class ReflectionHelper {
    public static final EmptyMarker2 reflectionFactory;

    static {
        EmptyMarker2 factory = null;
        try {
            // Only the four listed exceptions are swallowed; anything else thrown while loading or
            // constructing the class escapes the static initializer.
            Object newInstance = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
            if (newInstance instanceof EmptyMarker2) {
                factory = (EmptyMarker2) newInstance;
            }
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException unused) {
        }
        if (factory == null) {
            factory = new EmptyMarker2();
        }
        reflectionFactory = factory;
    }

    public static ClassReference2 classReference(Class cls) {
        // getClass serves only as a null check; the factory is not otherwise consulted.
        reflectionFactory.getClass();
        return new ClassReference2(cls);
    }

    /**
     * For example createKType(String.class) returns a TypeRef holding
     * ClassReference2(String.class) and an empty argument list.
     */
    public static TypeRef createKType(Class cls) {
        EmptyMarker2 reflectionFactory = ReflectionHelper.reflectionFactory;
        ClassReference2 jvmErasureClassReference = classReference(cls);
        List emptyList = Collections.emptyList();
        reflectionFactory.getClass();
        Preconditions5.checkNotNullParameter(emptyList, "arguments");
        return new TypeRef(jvmErasureClassReference, emptyList);
    }
}
