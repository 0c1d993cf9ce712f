/*
 * Sorted-set view that exposes only those elements of a backing SortedSet that pass a predicate.
 * Range views wrap the backing set's range with the same predicate, so filtering carries through
 * nested views, and the comparator is the backing set's.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.SortedSet;

public final class FilteredSortedSet extends PredicatedSet implements SortedSet {
    public FilteredSortedSet(SortedSet set, ObjectFilter predicate) {
        super(set, predicate);
    }

    @Override
    public final Comparator comparator() {
        return ((SortedSet) this.collection).comparator();
    }

    @Override
    public final Object first() {
        // Walks in ascending order and returns the first passing element; throws
        // NoSuchElementException when none pass, including on an empty set.
        Iterator it = this.collection.iterator();
        ObjectFilter predicate = this.predicate;
        while (it.hasNext()) {
            Object next = it.next();
            if (predicate.test(next)) {
                return next;
            }
        }
        throw new NoSuchElementException();
    }

    @Override
    public final SortedSet headSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) this.collection).headSet(obj), this.predicate);
    }

    @Override
    public final Object last() {
        SortedSet sortedSet = (SortedSet) this.collection;
        while (true) {
            // Steps down from the top, dropping each failing last element by taking the headSet
            // below it. For {1, 2, 3} with an even-only filter, 3 fails and 2 is returned; if none
            // pass, last() on the emptied head set throws NoSuchElementException.
            Object last = sortedSet.last();
            if (this.predicate.test(last)) {
                return last;
            }
            sortedSet = sortedSet.headSet(last);
        }
    }

    @Override
    public final SortedSet subSet(Object obj, Object obj2) {
        return new FilteredSortedSet(((SortedSet) this.collection).subSet(obj, obj2), this.predicate);
    }

    @Override
    public final SortedSet tailSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) this.collection).tailSet(obj), this.predicate);
    }
}
