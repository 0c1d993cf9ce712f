/*
 * Adds a HashMap index over SafeIterableMap so key lookups skip walking the entry chain;
 * putIfAbsent and remove keep the index and the chain in step, and the index also answers contains
 * and previous-entry queries.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.HashMap;
import java.util.Map;

public class CacheMap extends SafeIterableMap {
    /**
     * Maps each key to the chain entry that putIfAbsent created for it.
     */
    public HashMap cache = new HashMap<>();

    @Override
    public SafeIterableMap.Entry find(Object k) {
        return (SafeIterableMap.Entry) cache.get(k);
    }

    public boolean contains(Object k) {
        return cache.containsKey(k);
    }

    @Override
    public Object putIfAbsent(Object key, Object v) {
        SafeIterableMap.Entry current = find(key);
        if (current != null) {
            return current.value;
        }
        SafeIterableMap.Entry added = addLast(key, v);
        cache.put(key, added);
        return null;
    }

    @Override
    public Object remove(Object key) {
        Object v = super.remove(key);
        cache.remove(key);
        return v;
    }

    public Map.Entry getPreviousEntry(Object k) {
        if (contains(k)) {
            return ((SafeIterableMap.Entry) cache.get(k)).previous;
        }
        return null;
    }
}
