/*
 * Presents a SortedMap as a view bound to a MapBasedMultimap owner, and forwards ordering queries
 * such as comparator, firstKey and lastKey to the wrapped map. The range views headMap, subMap and
 * tailMap each wrap the delegate's own range in a new DelegatingSortedMap with the same owner, so
 * every derived view stays tied to that multimap. The key set is built lazily and then reused.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public class DelegatingSortedMap extends CacheValue implements SortedMap {
    public final MapBasedMultimap owner;
    public SortedSet keySetCache;

    public DelegatingSortedMap(MapBasedMultimap abstractMapBasedMultimap, SortedMap sortedMap) {
        super(abstractMapBasedMultimap, sortedMap);
        this.owner = abstractMapBasedMultimap;
    }

    public SortedSet createKeySet() {
        return new SortedKeySet(owner, delegate());
    }

    /**
     * Builds the key set through createKeySet on the first call, caches it in keySetCache, and
     * returns that cached instance on every later call.
     */
    public SortedSet keySetView() {
        SortedSet sortedSet = this.keySetCache;
        if (sortedSet != null) {
            return sortedSet;
        }
        SortedSet createKeySet = createKeySet();
        this.keySetCache = createKeySet;
        return createKeySet;
    }

    public SortedMap delegate() {
        return (SortedMap) delegateMap;
    }

    @Override
    public final Comparator comparator() {
        return delegate().comparator();
    }

    @Override
    public final Object firstKey() {
        return delegate().firstKey();
    }

    /**
     * The new view shares owner with this one, so it is bound to the same multimap.
     */
    @Override
    public SortedMap headMap(Object obj) {
        return new DelegatingSortedMap(owner, delegate().headMap(obj));
    }

    @Override
    public Set keySet() {
        return keySetView();
    }

    @Override
    public final Object lastKey() {
        return delegate().lastKey();
    }

    @Override
    public SortedMap subMap(Object obj, Object obj2) {
        return new DelegatingSortedMap(owner, delegate().subMap(obj, obj2));
    }

    @Override
    public SortedMap tailMap(Object obj) {
        return new DelegatingSortedMap(owner, delegate().tailMap(obj));
    }
}
