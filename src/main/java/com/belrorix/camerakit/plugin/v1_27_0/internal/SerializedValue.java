/*
 * Collection view over a multimap. size, clear and iteration go through the MapBasedMultimap
 * behind accessor, while contains searches each value collection.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class SerializedValue extends AbstractCollection {

    public final LazyAccessor accessor;

    public SerializedValue(Cacheable accessor) {
        this.accessor = accessor;
    }

    @Override
    public final void clear() {
        // Empties each value collection before the map itself, then resets the stored size to 0 so
        // that size reports empty at once.
        MapBasedMultimap map = (MapBasedMultimap) accessor;
        for (Collection collection : (Collection<Collection>) map.map.values()) {
            collection.clear();
        }
        map.map.clear();
        map.size = 0;
    }

    @Override
    public final boolean contains(Object o) {
        MultiValuePutter accessor = (MultiValuePutter) this.accessor;
        CacheValue values = accessor.cachedValue;
        // The value view is computed once and cached on the accessor, so later contains calls
        // reuse it.
        if (values == null) {
            values = ((Cacheable) accessor).compute();
            accessor.cachedValue = values;
        }

        for (Collection collection : (Iterable<Collection>) (ValueCollection) values.getValues()) {
            if (collection.contains(o)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        MapBasedMultimap map = (MapBasedMultimap) accessor;
        return new MultiMapIterator(map);
    }

    @Override
    public final int size() {
        return ((MapBasedMultimap) accessor).size;
    }
}
