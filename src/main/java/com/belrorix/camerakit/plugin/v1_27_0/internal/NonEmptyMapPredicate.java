/*
 * Predicate that passes only maps with at least one entry. Input that is not a Map fails the cast,
 * and null fails the parameter check.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;

public final class NonEmptyMapPredicate implements Predicate {
    public static final NonEmptyMapPredicate INSTANCE = new NonEmptyMapPredicate();

    @Override
    public final boolean test(Object obj) {
        Map map = (Map) obj;
        Preconditions5.checkParameterIsNotNull(map, "");
        return !map.isEmpty();
    }
}
