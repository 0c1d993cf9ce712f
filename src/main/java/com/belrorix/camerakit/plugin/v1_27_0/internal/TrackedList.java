/*
 * List view over the values stored under one key of a MapBasedMultimap. Most calls first run
 * refreshDelegate and then act on the delegate list. Every call that changes the element count
 * also adjusts the multimap's shared size field. A view going from empty to non-empty calls
 * linkToMap, and remove calls removeIfEmpty afterwards.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class TrackedList extends MapBackedCollectionView implements List {
    public final MapBasedMultimap multimap;

    public TrackedList(MapBasedMultimap multimap, Object key, List delegate,
                MapBackedCollectionView parent) {
        super(multimap, key, delegate, parent);
        this.multimap = multimap;
    }

    @Override
    public final void add(int index, Object element) {
        this.refreshDelegate();
        // Emptiness is read before inserting, since afterwards the list can no longer show it was
        // empty.
        boolean empty = this.delegate.isEmpty();
        ((List) this.delegate).add(index, element);
        this.multimap.size++;
        if (empty) {
            this.linkToMap();
        }
    }

    @Override
    public final boolean addAll(int index, Collection c) {
        if (c.isEmpty()) {
            return false;
        }
        int oldSize = this.size();
        boolean changed = ((List) this.delegate).addAll(index, c);
        if (changed) {
            int newSize = this.delegate.size();
            // Adds the real growth rather than c.size(); for example, 3 elements before and 5
            // after adds 2.
            this.multimap.size += (newSize - oldSize);
            if (oldSize == 0) {
                this.linkToMap();
            }
        }
        return changed;
    }

    public final List unwrap() {
        // Returns the delegate without refreshing it; changes made through it bypass the size
        // bookkeeping here.
        return (List) this.delegate;
    }

    @Override
    public final Object get(int index) {
        this.refreshDelegate();
        return ((List) this.delegate).get(index);
    }

    @Override
    public final Object set(int index, Object element) {
        this.refreshDelegate();
        // Replacing an element keeps the count, so the multimap size is left as is.
        return ((List) this.delegate).set(index, element);
    }

    @Override
    public final int indexOf(Object o) {
        this.refreshDelegate();
        return ((List) this.delegate).indexOf(o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        this.refreshDelegate();
        return ((List) this.delegate).lastIndexOf(o);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        this.refreshDelegate();
        MapBasedMultimap multimap = this.multimap;
        Object key = this.key;
        List delegate = ((List) this.delegate).subList(fromIndex, toIndex);
        // A sub-list of a sub-list takes the same top-level parent, so parents never chain more
        // than one level.
        MapBackedCollectionView parent = (this.parent == null) ? this : this.parent;
        // getClass() throws NullPointerException if multimap is null.
        multimap.getClass();
        return (delegate instanceof RandomAccess)
                ? new RandomAccessTrackedList(multimap, key, delegate, parent)
                : new TrackedList(multimap, key, delegate, parent);
    }

    @Override
    public final ListIterator listIterator() {
        this.refreshDelegate();
        return new TrackedListIterator(this);
    }

    @Override
    public final ListIterator listIterator(int i) {
        this.refreshDelegate();
        return new TrackedListIterator(this, i);
    }

    @Override
    public final Object remove(int i) {
        this.refreshDelegate();
        Object value = ((List) this.delegate).remove(i);
        MapBasedMultimap multimap = this.multimap;
        // Each removal lowers the shared count by exactly one before removeIfEmpty runs.
        multimap.size--;
        this.removeIfEmpty();
        return value;
    }
}
