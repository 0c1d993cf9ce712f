/*
 * Callable that gathers the id text of each LensRequest2 into a set. It then moves every registry
 * entry whose key is in that set into a new map, removing the entry from the registry, and returns
 * the map. An empty request list returns EmptyMapping.INSTANCE without touching the registry.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

public final class TakeMatchingEntriesTask implements Callable {
    public final List requests;
    public final FilterManager filterManager;

    public TakeMatchingEntriesTask(List list, FilterManager filterManager) {
        this.requests = list;
        this.filterManager = filterManager;
    }

    @Override
    public final Object call() {
        Iterable<LensRequest2> iterable = requests;
        // Sized to the request count, and duplicate ids collapse into one entry.
        HashSet hashSet = new HashSet(requests.size());

        for (LensRequest2 lensRequest : iterable) {
            String topicId = lensRequest.id.text;
            hashSet.add(topicId);
        }

        // Removes the requested entries from the registry and returns them
        DisposableRegistry registry = filterManager.eventBus;
        Object resultMap;
        // With no ids there is nothing to match, so the registry lock is never taken.
        if (hashSet.isEmpty()) {
            resultMap = EmptyMapping.INSTANCE;
        } else {
            // Excludes concurrent changes only if other code that touches disposables locks on
            // this same registry object.
            synchronized (registry) {
                HashMap map = new HashMap(hashSet.size());
                Iterator iterator = registry.disposables.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    String key = (String) entry.getKey();
                    Set value = (Set) entry.getValue();
                    // Example: ids {a, b} and registry keys {a, c} return {a}; c stays in the
                    // registry and b is ignored.
                    if (hashSet.contains(key)) {
                        map.put(key, value);
                        // Removing through the iterator avoids the ConcurrentModificationException
                        // that removing from the map while iterating would raise.
                        iterator.remove();
                    }
                }
                resultMap = map;
            }
        }
        return resultMap;
    }
}
