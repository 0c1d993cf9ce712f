/*
 * An iterator over one key's collection in a map-backed multimap view. It reports concurrent
 * modification when the view's backing collection has been replaced since the iterator was
 * created. Removals are written back to the owner's total size, and the view may drop itself once
 * it is empty.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.ListIterator;

public class MapBackedIterator implements Iterator {
    public MapBackedIterator(MapBackedCollectionView view) {
        parent = view;
        // The collection captured here is the reference that hasNext and next compare against by
        // identity.
        delegate = view.delegate;
        iterator = MapBasedMultimap.iteratorOf(delegate);
    }

    public MapBackedIterator(MapBackedCollectionView view, ListIterator listIterator) {
        parent = view;
        delegate = view.delegate;
        iterator = listIterator;
    }

    @Override
    public final boolean hasNext() {
        // The view's delegate is refreshed first, so replacing it through the map is noticed even
        // when this iterator did not cause the change.
        parent.refreshDelegate();
        if (parent.delegate != delegate) {
            throw new ConcurrentModificationException();
        }
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        parent.refreshDelegate();
        if (parent.delegate != delegate) {
            throw new ConcurrentModificationException();
        }
        return iterator.next();
    }

    @Override
    public final void remove() {
        // The remove runs first, so an illegal remove throws before the owner's size is
        // decremented.
        iterator.remove();
        MapBackedCollectionView view = parent;
        view.owner.size--;
        // Lets the view drop its key when this removal emptied the collection.
        view.removeIfEmpty();
    }

    public final MapBackedCollectionView parent;
    public final Collection delegate;
    public final Iterator iterator;

}
