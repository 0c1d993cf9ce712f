/*
 * Stateless singleton predicate that accepts only AbstractDualSource instances, with null rejected
 * by the parameter check.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TypeFilter implements Predicate {
    public static final TypeFilter INSTANCE = new TypeFilter();

    @Override
    public final boolean test(Object obj) {
        Intrinsics2.checkNotNullParameter(obj, "it");
        return obj instanceof AbstractDualSource;
    }
}
