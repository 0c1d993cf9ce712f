/*
 * Accepts a list only when it holds at least one element; an empty list is rejected and a null one
 * fails the parameter check.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

public final class NonEmptyListFilter implements Predicate {
    public static final NonEmptyListFilter INSTANCE = new NonEmptyListFilter();

    @Override
    public final boolean test(Object obj) {
        List list = (List) obj;
        Preconditions5.checkParameter(list, "it");
        return Boolean.valueOf(!list.isEmpty()).booleanValue();
    }
}
