/*
 * Helpers that either remove, in place, the iterator elements that a filter or a collection
 * matches, or drain a FilteringIterator into a list. The removing helpers return true when at
 * least one element went.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class IteratorUtils {
    public static boolean removeMatching(Iterator unfiltered, ObjectFilter objectFilter) {
        // Throws NullPointerException on a null filter before any element is consumed.
        objectFilter.getClass();
        boolean modified = false;
        while (unfiltered.hasNext()) {
            if (objectFilter.test(unfiltered.next())) {
                // Needs an iterator that supports remove, called right after the next that gave
                // the match.
                unfiltered.remove();
                modified = true;
            }
        }
        return modified;
    }

    public static boolean removeAll(Collection collection, Iterator unfiltered) {
        collection.getClass();
        boolean modified = false;
        while (unfiltered.hasNext()) {
            if (collection.contains(unfiltered.next())) {
                unfiltered.remove();
                modified = true;
            }
        }
        return modified;
    }

    public static void addAll(ArrayList arrayList, FilteringIterator filteringIterator) {
        while (filteringIterator.computeHasNext()) {
            arrayList.add(filteringIterator.takeNext());
        }
    }
}
