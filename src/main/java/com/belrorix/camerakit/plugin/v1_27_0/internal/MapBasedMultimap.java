/*
 * Base for multimaps that keep each key's values in a backing map that must start empty, with a
 * separately kept transient size. Both create methods pick a view class that matches what the
 * backing map supports, checking for NavigableMap first, then SortedMap, then a plain Map.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.SortedMap;
import java.util.TreeMap;

public abstract class MapBasedMultimap extends LazyAccessor implements Serializable {
    public transient int size;
    public final transient Map map;

    public MapBasedMultimap(TreeMap navigableMap) {
        // A non-empty map is rejected, so the size count, which starts at 0, matches the content.
        Checks.checkArgument(navigableMap.isEmpty());
        this.map = navigableMap;
    }

    /**
     * Lists yield a ListIterator, and other collections yield their plain iterator.
     */
    public static Iterator iteratorOf(Collection collection) {
        if (collection instanceof List) {
            return ((List) collection).listIterator();
        }
        return collection.iterator();
    }

    public final CacheValue createKeySet() {
        Map map = this.map;
        if (map instanceof NavigableMap) {
            return new NavigableCacheValue(this, (NavigableMap) this.map);
        }
        if (map instanceof SortedMap) {
            return new DelegatingSortedMap(this, (SortedMap) this.map);
        }
        return new CacheValue(this, this.map);
    }

    public final TransientValue createValues() {
        Map map = this.map;
        if (map instanceof NavigableMap) {
            return new NavigableMapKeySet(this, (NavigableMap) this.map);
        }
        if (map instanceof SortedMap) {
            return new SortedTransientValue(this, (SortedMap) this.map);
        }
        return new TransientValue(this, this.map);
    }
}
