/*
 * Wraps a Java Class as a KClassRef, with equality and hash taken from that Class alone. At class
 * load it also fills a shared table mapping each Kotlin FunctionN interface, for N from 0 to 22,
 * to N.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * A Kotlin class reference backed by a Java class.
 */
public final class KClassImpl implements KClassRef {
    /** The arity of each Kotlin function interface, Function0 to Function22. */
    public static final Map<Class<?>, Integer> functionArities = new HashMap<>();

    static {
        // Each interface is loaded by name. If any one is absent, loading this class fails with an
        // IllegalStateException that wraps the ClassNotFoundException.
        for (int arity = 0; arity <= 22; arity++) {
            try {
                functionArities.put(Class.forName("kotlin.jvm.functions.Function" + arity), arity);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public final Class jClass;

    public KClassImpl(Class jClass) {
        Preconditions5.checkNotNullParameter(jClass, "jClass");
        this.jClass = jClass;
    }

    public final Class getJavaClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object other) {
        // Reference comparison: two instances are equal only when they wrap the very same Class
        // object.
        return other instanceof KClassImpl && this.jClass == ((KClassImpl) other).jClass;
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
