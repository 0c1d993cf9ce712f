package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Collection helpers of the Kotlin runtime, and removal and search by an ObjectFilter.
 */
public final class CollectionUtils {

    /** The size of a Collection, else 10 as a capacity hint. */
    public static int collectionSizeOrDefault(Iterable elements) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(elements, 10);
    }

    public static int sizeHint(Iterable elements) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(elements, 10);
    }

    public static int sizeOrDefault(Iterable elements) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(elements, 10);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /** An immutable list that holds only element. */
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    public static Set toSet(Iterable elements) {
        return kotlin.collections.CollectionsKt.toSet(elements);
    }

    /** Removes every element that passes filter; true when any was removed. */
    public static boolean removeIf(Iterable elements, ObjectFilter filter) {
        boolean removed = false;
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
            if (filter.test(iterator.next())) {
                iterator.remove();
                removed = true;
            }
        }
        return removed;
    }

    /** True when some element passes filter. */
    public static boolean anyMatch(Iterable elements, ObjectFilter filter) {
        for (Object element : elements) {
            if (filter.test(element)) {
                return true;
            }
        }
        return false;
    }
}
