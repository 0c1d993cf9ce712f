/*
 * Static set helpers: a shared empty set, sets built from arrays, and a compact form for sets of
 * size 0 or 1.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetsKt2 extends Singletons {

    public static final <T> Set<T> emptySet() {
        return EmptySets.INSTANCE;
    }

    public static final <T> Set<T> linkedSetOf(T... tArr) {
        Preconditions3.checkNotNullParameter(tArr, "elements");
        // The LinkedHashSet is presized from the element count through mapCapacity, keeps
        // first-seen order, and collapses duplicates.
        return (Set) ArrayConversions.toCollection(tArr, new LinkedHashSet(MapsKtBase.mapCapacity(tArr.length)));
    }

    public static final <T> Set<T> setOfArray(T... tArr) {
        Preconditions3.checkNotNullParameter(tArr, "elements");
        // An empty array returns the shared empty set instead of a new one.
        return tArr.length > 0 ? ArrayConversions.toSet(tArr) : emptySet();
    }

    public static final <T> Set<T> singleOrEmpty(Set<T> set) {
        Preconditions3.checkNotNullParameter(set, "<this>");
        int size = set.size();
        if (size == 0) {
            return emptySet();
        }
        // Sets of two or more come back unchanged. Size 0 becomes the shared empty set, and size 1
        // becomes a singleton of the one element.
        if (size != 1) {
            return set;
        }
        return Singletons.singletonSet(set.iterator().next());
    }
}
