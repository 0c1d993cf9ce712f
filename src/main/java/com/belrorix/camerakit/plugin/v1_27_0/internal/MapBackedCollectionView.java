/*
 * Live view of the values stored under one key of a MapBasedMultimap. Every change goes to the
 * delegate collection and adjusts the owner's total size. The delegate is put into the owner's map
 * when it gains its first value and removed from the map when it empties. Child views pass linking
 * and unlinking up to the root view. Before each read they check that their parent's collection
 * has not been replaced.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

public abstract class MapBackedCollectionView extends AbstractCollection {
    public final Object key;
    public final MapBasedMultimap owner;
    public final MapBackedCollectionView parent;
    /**
     * The parent's collection when this view was built; refreshDelegate compares against it to
     * detect replacement.
     */
    public final Collection parentDelegate;
    /**
     * A root view may swap this for the map's current collection while it is empty.
     */
    public Collection delegate;

    public MapBackedCollectionView(MapBasedMultimap mapBasedMultimap, Object obj, Collection collection, MapBackedCollectionView mapBackedCollectionView) {
        this.owner = mapBasedMultimap;
        this.key = obj;
        this.delegate = collection;
        this.parent = mapBackedCollectionView;
        this.parentDelegate = mapBackedCollectionView == null ? null : mapBackedCollectionView.getDelegate();
    }

    /**
     * Only the root writes to the map, because its delegate is the collection stored under key.
     */
    public final void linkToMap() {
        MapBackedCollectionView mapBackedCollectionView = this.parent;
        if (mapBackedCollectionView != null) {
            mapBackedCollectionView.linkToMap();
        } else {
            this.owner.map.put(this.key, this.delegate);
        }
    }

    @Override
    public final boolean add(Object obj) {
        // The refresh comes first, so a stale detached collection is not filled while the map
        // holds another one.
        refreshDelegate();
        boolean zIsEmpty = this.delegate.isEmpty();
        boolean zAdd = this.delegate.add(obj);
        if (zAdd) {
            MapBasedMultimap mapBasedMultimap = this.owner;
            mapBasedMultimap.size++;
            // The first value puts the collection back into the map, since an empty one is removed
            // or was never stored.
            if (zIsEmpty) {
                linkToMap();
            }
        }
        return zAdd;
    }

    @Override
    public final boolean addAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        // size() refreshes the delegate. The owner grows by the real change, because a set
        // delegate may drop duplicates; for example, 2 values becoming 4 adds 2.
        int size = size();
        boolean zAddAll = this.delegate.addAll(collection);
        if (zAddAll) {
            int size2 = this.delegate.size();
            MapBasedMultimap mapBasedMultimap = this.owner;
            mapBasedMultimap.size = (size2 - size) + mapBasedMultimap.size;
            if (size == 0) {
                linkToMap();
            }
        }
        return zAddAll;
    }

    public final Collection getDelegate() {
        return this.delegate;
    }

    @Override
    public final void clear() {
        // size() refreshes the delegate before it is cleared.
        int size = size();
        if (size == 0) {
            return;
        }
        this.delegate.clear();
        MapBasedMultimap mapBasedMultimap = this.owner;
        mapBasedMultimap.size -= size;
        removeIfEmpty();
    }

    @Override
    public final boolean contains(Object obj) {
        refreshDelegate();
        return this.delegate.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        refreshDelegate();
        return this.delegate.containsAll(collection);
    }

    /**
     * A child refreshes its parent and throws ConcurrentModificationException if the parent's
     * collection was replaced after the child was built. A root adopts the map's collection only
     * while it is empty, for example after another view for the same key stored a new collection.
     */
    public final void refreshDelegate() {
        MapBackedCollectionView mapBackedCollectionView = this.parent;
        if (mapBackedCollectionView != null) {
            mapBackedCollectionView.refreshDelegate();
            if (this.parent.getDelegate() != this.parentDelegate) {
                throw new ConcurrentModificationException();
            }
        } else if (this.delegate.isEmpty()) {
            Collection collection = (Collection) this.owner.map.get(this.key);
            if (collection != null) {
                this.delegate = collection;
            }
        }
    }

    /**
     * Decisions are made on the root's delegate, so a child that empties does not unlink while the
     * root still has values.
     */
    public final void removeIfEmpty() {
        MapBackedCollectionView mapBackedCollectionView = this.parent;
        if (mapBackedCollectionView != null) {
            mapBackedCollectionView.removeIfEmpty();
        } else if (this.delegate.isEmpty()) {
            this.owner.map.remove(this.key);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        refreshDelegate();
        return this.delegate.equals(obj);
    }

    @Override
    public final int hashCode() {
        refreshDelegate();
        return this.delegate.hashCode();
    }

    @Override
    public final Iterator iterator() {
        refreshDelegate();
        return new MapBackedIterator(this);
    }

    @Override
    public final boolean remove(Object obj) {
        refreshDelegate();
        boolean zRemove = this.delegate.remove(obj);
        if (zRemove) {
            MapBasedMultimap mapBasedMultimap = this.owner;
            mapBasedMultimap.size--;
            removeIfEmpty();
        }
        return zRemove;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int size = size();
        // size() above refreshes the delegate; the change is negative, so 5 values becoming 2
        // lowers owner.size by 3.
        boolean zRemoveAll = this.delegate.removeAll(collection);
        if (zRemoveAll) {
            int size2 = this.delegate.size();
            MapBasedMultimap mapBasedMultimap = this.owner;
            mapBasedMultimap.size = (size2 - size) + mapBasedMultimap.size;
            removeIfEmpty();
        }
        return zRemoveAll;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        // Throws NullPointerException for a null argument even when the view is empty.
        collection.getClass();
        int size = size();
        boolean zRetainAll = this.delegate.retainAll(collection);
        if (zRetainAll) {
            int size2 = this.delegate.size();
            MapBasedMultimap mapBasedMultimap = this.owner;
            mapBasedMultimap.size = (size2 - size) + mapBasedMultimap.size;
            removeIfEmpty();
        }
        return zRetainAll;
    }

    @Override
    public final int size() {
        refreshDelegate();
        return this.delegate.size();
    }

    @Override
    public final String toString() {
        refreshDelegate();
        return this.delegate.toString();
    }
}
