/*
 * Navigable key view over a multimap's backing NavigableMap. ceiling, floor, higher and lower
 * delegate straight to the map's key methods. Subset, head, tail and descending views wrap the
 * matching submap in a new key set with the same owner, so they share the same data. The poll
 * methods remove through this set's iterators rather than calling the map directly.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class NavigableMapKeySet extends SortedKeySet implements NavigableSet {
    public final MapBasedMultimap owner;

    public NavigableMapKeySet(MapBasedMultimap mapBasedMultimap, NavigableMap navigableMap) {
        super(mapBasedMultimap, navigableMap);
        this.owner = mapBasedMultimap;
    }

    public final NavigableMap sortedMap() {
        // The map stored by the parent constructor must be a NavigableMap, or this cast fails.
        return (NavigableMap) ((SortedMap) super.map);
    }

    public Object ceiling(Object obj) {
        return sortedMap().ceilingKey(obj);
    }

    public Iterator descendingIterator() {
        // Iterates a descending view, so a removal through this iterator acts on the same backing
        // map.
        return ((TransientValue) descendingSet()).iterator();
    }

    public NavigableSet descendingSet() {
        return new NavigableMapKeySet(this.owner, sortedMap().descendingMap());
    }

    public Object floor(Object obj) {
        return sortedMap().floorKey(obj);
    }

    public SortedSet headSet(Object obj) {
        // Single-bound forms follow the SortedSet rules: head excludes its bound, tail includes
        // it, and subSet includes the lower bound and excludes the upper.
        return headSet(obj, false);
    }

    public Object higher(Object obj) {
        return sortedMap().higherKey(obj);
    }

    public Object lower(Object obj) {
        return sortedMap().lowerKey(obj);
    }

    public Object pollFirst() {
        Iterator it = (KeyIterator) iterator();
        // An empty set yields null rather than throwing.
        if (!it.hasNext()) {
            return null;
        }
        Object next = it.next();
        it.remove();
        return next;
    }

    public Object pollLast() {
        Iterator descendingIterator = descendingIterator();
        if (!descendingIterator.hasNext()) {
            return null;
        }
        Object next = descendingIterator.next();
        descendingIterator.remove();
        return next;
    }

    public SortedSet subSet(Object obj, Object obj2) {
        return subSet(obj, true, obj2, false);
    }

    public SortedSet tailSet(Object obj) {
        return tailSet(obj, true);
    }

    public NavigableSet subSet(Object obj, boolean z, Object obj2, boolean z2) {
        return new NavigableMapKeySet(this.owner, sortedMap().subMap(obj, z, obj2, z2));
    }

    public NavigableSet tailSet(Object obj, boolean z) {
        return new NavigableMapKeySet(this.owner, sortedMap().tailMap(obj, z));
    }

    public NavigableSet headSet(Object obj, boolean z) {
        return new NavigableMapKeySet(this.owner, sortedMap().headMap(obj, z));
    }
}
