/*
 * Shared predicate that accepts an item only when it is an ErrorEvent; a null item fails the
 * parameter check.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ResultInstanceFilter implements ItemPredicate {

    public static final ResultInstanceFilter INSTANCE = new ResultInstanceFilter();

    @Override
    public final boolean test(Object obj) {
        Preconditions5.checkNotNullParameter(obj, "it");
        return obj instanceof ErrorEvent;
    }
}
