/*
 * Helpers that build sets from one element or from an array, keeping insertion order where a
 * LinkedHashSet is built.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetsKt {

    public static final LinkedHashSet newLinkedHashSetOf(Object... objects) {
        // Sizes the set from the element count through MapsKt.mapCapacity so adding every element
        // need not resize. Duplicates are dropped and the first occurrence keeps its place, so (a,
        // b, a) gives [a, b].
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(objects.length));
        for (Object object : objects) {
            linkedHashSet.add(object);
        }
        return linkedHashSet;
    }

    public static final Set setOf(Object element) {
        // Returns an immutable one-element set, and null is allowed as the element.
        Set set = Collections.singleton(element);
        Preconditions5.checkNotNullExpressionValue(set, "singleton(element)");
        return set;
    }

    public static final Set setOfVarargs(Object... elements) {
        // An empty array gives the shared DefaultOptions.EMPTY rather than a new set; otherwise
        // ArrayUtilsKt2.toSet builds it.
        return elements.length > 0 ? ArrayUtilsKt2.toSet(elements) : DefaultOptions.EMPTY;
    }

}
