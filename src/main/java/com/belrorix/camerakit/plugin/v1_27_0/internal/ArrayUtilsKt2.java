/*
 * Static helpers moving object arrays into collections: copying non-null elements into a given
 * collection, building lists and ordered sets with shared empty forms, and null-aware membership
 * tests.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class ArrayUtilsKt2 extends CipherUtils {
    /**
     * Adds the non-null elements in array order and returns the same collection it was given;
     * repeats are kept or dropped by that collection's own rules.
     */
    public static final Collection addAllNonNull(final AbstractCollection collection, final Object[] values) {
        final Object[] array = values;
        for (int i = 0, n = array.length; i < n; ++i) {
            final Object value = array[i];
            if (value != null) {
                collection.add(value);
            }
        }
        return collection;
    }

    public static final List asList(final Object[] array) {
        List list;
        switch (array.length) {
            case 0: {
                list = EmptyListHolder.INSTANCE;
                break;
            }
            case 1: {
                list = ArrayUtilsKt.toSingletonList(array[0]);
                break;
            }
            default: {
                // new ArrayList copies the elements, so later writes to the array don't show in
                // the list.
                list = new ArrayList<>(new ArrayAsList(array, false));
                break;
            }
        }
        return list;
    }

    public static final boolean containsElement(final Object element, final Object[] array) {
        Intrinsics2.checkNotNullParameter(array, "<this>");
        // Null is matched with == since equals can't be called on it; searching null in [a, null,
        // a] stops at index 1 and returns true.
        int index = -1;
        if (element == null) {
            for (int i = 0, n = array.length; i < n; ++i) {
                if (array[i] == null) {
                    index = i;
                    break;
                }
            }
        } else {
            for (int j = 0, n = array.length; j < n; ++j) {
                if (Intrinsics2.areEqual(element, array[j])) {
                    index = j;
                    break;
                }
            }
        }
        return index >= 0;
    }

    public static final Set toSet(final Object[] array) {
        Set set;
        switch (array.length) {
            case 0: {
                set = DefaultOptions.INSTANCE;
                break;
            }
            case 1: {
                set = java.util.Collections.singleton(array[0]);
                break;
            }
            default: {
                // With two or more elements the set is presized from the length and keeps
                // first-seen order while dropping repeats: [b, a, b] gives {b, a}.
                set = new LinkedHashSet<>(CollectionCapacity.capacity(array.length));
                for (final Object element : array) {
                    set.add(element);
                }
                break;
            }
        }
        return set;
    }
}
