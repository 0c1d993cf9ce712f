package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/**
 * Collection helpers of the Kotlin runtime (kotlin.collections).
 */
public final class CollectionUtils2 {

    /** The first element; NoSuchElementException when there is none. */
    public static <T> T first(Iterable elements) {
        return (T) CollectionsKt.first(elements);
    }

    public static <T> T firstOrNull(List elements) {
        return (T) CollectionsKt.firstOrNull(elements);
    }

    /** The only element; throws when there is none or more than one. */
    public static <T> T getOnlyElement(List elements) {
        return (T) CollectionsKt.single(elements);
    }

    public static Set toSet(Iterable elements) {
        return CollectionsKt.toSet(elements);
    }

    public static Set toMutableSet(Iterable elements) {
        return CollectionsKt.toMutableSet(elements);
    }

    /** A new LinkedHashSet of the elements, in iteration order. */
    public static Set toLinkedSet(Collection elements) {
        return new LinkedHashSet(elements);
    }

    public static List toList(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    public static List r(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    /** A new ArrayList of the elements. */
    public static List copyOf(Collection elements) {
        return new ArrayList(elements);
    }

    public static List asUnmodifiable(List elements) {
        return Collections.unmodifiableList(elements);
    }

    public static List toUnmodifiable(List elements) {
        return Collections.unmodifiableList(elements);
    }

    public static Iterable asIterable(Iterable elements) {
        return elements;
    }

    public static Collection toCollection(Iterable elements, Collection destination) {
        return CollectionsKt.toCollection(elements, destination);
    }

    /** The elements of first not contained in second, in order. */
    public static List minus(Iterable first, Iterable second) {
        return CollectionsKt.minus(first, second);
    }

    /** A new list of first's elements followed by second's. */
    public static ArrayList plus(Collection first, Iterable second) {
        ArrayList result = new ArrayList(first);
        CollectionsKt.addAll(result, second);
        return result;
    }

    public static List drop(Iterable elements, int count) {
        return CollectionsKt.drop(elements, count);
    }

    public static List sortedWith(Iterable elements, Comparator comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }

    /** Pairs (kotlin.Pair) of first and second by index, as long as the shorter list. */
    public static List zipLists(Iterable first, Iterable second) {
        return CollectionsKt.zip(first, second);
    }

    /**
     * Kotlin's joinToString with default arguments. Bits of defaults: 1 separator (", "),
     * 2 prefix (""), 4 postfix (""), 32 transform (none).
     */
    public static String joinToString(Iterable elements, CharSequence separator, CharSequence prefix,
            CharSequence postfix, ValueMapper4 transform, int defaults) {
        StringBuilder text = new StringBuilder((defaults & 2) != 0 ? "" : prefix);
        boolean any = false;
        for (Object element : elements) {
            if (any) {
                text.append((defaults & 1) != 0 ? ", " : separator);
            }
            any = true;
            kotlin.text.StringsKt.appendElement(text, (defaults & 32) != 0 || transform == null
                    ? element : transform.map(element), null);
        }
        return text.append((defaults & 4) != 0 ? "" : postfix).toString();
    }

    public static String join(Iterable elements, CharSequence separator, CharSequence prefix,
            CharSequence postfix, ValueMapper4 transform, int defaults) {
        return joinToString(elements, separator, prefix, postfix, transform, defaults);
    }
}
