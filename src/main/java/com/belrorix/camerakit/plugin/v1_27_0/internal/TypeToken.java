/*
 * Captures a generic type, either from an anonymous subclass's type argument or from a given Type.
 * The type is canonicalized, and its raw class and hash are computed once. Equality compares
 * captured types with GenericTypes.equals.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {

    public final Class rawType;
    public final Type type;
    public final int hash;

    /**
     * Needs a subclass that fills in T; e.g. new TypeToken<List<String>>() {} captures
     * List<String>.
     */
    public TypeToken() {
        type = captureSuperType(getClass());
        rawType = GenericTypes.getRawType(type);
        hash = type.hashCode();
    }

    public TypeToken(Type type) {
        this.type = GenericTypes.canonicalize(NullChecks.checkNotNull(type));
        rawType = GenericTypes.getRawType(this.type);
        hash = this.type.hashCode();
    }

    public static Type captureSuperType(Class<?> subclass) {
        Type superClass = subclass.getGenericSuperclass();
        // A plain Class superclass means the subclass gave no type argument, so construction
        // fails.
        if (superClass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        return GenericTypes.canonicalize(((ParameterizedType) superClass).getActualTypeArguments()[0]);
    }

    @Override
    public final boolean equals(Object o) {
        return (o instanceof TypeToken)
                && GenericTypes.equals(type, ((TypeToken<?>) o).type);
    }

    @Override
    public final int hashCode() {
        return hash;
    }

    @Override
    public final String toString() {
        return GenericTypes.typeToString(type);
    }

}
