/*
 * Presents the entries of a CacheValue's submap as a set whose mutations reach the backing
 * multimap. Size and membership come from the submap's entry set, while clear, isEmpty and the
 * iterator go to the CacheValue itself. remove drops a key's whole value collection from the
 * MapBasedMultimap and lowers its running size by that collection's count. removeAll and retainAll
 * first try the superclass. When that throws UnsupportedOperationException, removeAll falls back
 * to removing through an iterator and retainAll falls back to retaining by key.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends AbstractSetBase {
    public final CacheValue backingMap;

    public EntrySetView(CacheValue cacheValue) {
        this.backingMap = cacheValue;
    }

    public final int entryCount() {
        return this.backingMap.submap.size();
    }

    public final boolean removeAllSafely(Collection collection) {
        try {
            // A null collection throws NullPointerException here, before the superclass is tried.
            collection.getClass();
            return super.removeAll(collection);
        } catch (UnsupportedOperationException unused) {
            return HashUtils2.removeAllFrom(this, collection.iterator());
        }
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        Collection collection = this.backingMap.submap.entrySet();
        collection.getClass();
        try {
            return collection.contains(obj);
        } catch (ClassCastException | NullPointerException unused) {
            return false;
        }
    }

    public final boolean retainAllSafely(Collection collection) {
        int i;
        try {
            collection.getClass();
            return super.retainAll(collection);
        } catch (UnsupportedOperationException unused) {
            int size = collection.size();
            // The capacity lets the set hold size keys without rehashing under HashSet's default
            // 0.75 load factor. A size of 2 gives 3, a size of 12 gives 12/0.75+1 = 17, and sizes
            // of 1073741824 or more use Integer.MAX_VALUE.
            if (size < 3) {
                ArgumentChecks.checkNonNegative(size, "expectedSize");
                i = size + 1;
            } else {
                if (size < 1073741824) {
                    i = (int) (size / 0.75f + 1.0f);
                } else {
                    i = Integer.MAX_VALUE;
                }
            }
            HashSet hashSet = new HashSet(i);
            for (Object obj : collection) {
                // The cast to Map.Entry is reached only after contains has matched an entry of
                // this view.
                if (contains(obj)) {
                    hashSet.add(((Map.Entry) obj).getKey());
                }
            }
            // Retaining by key removes from the backing map every key that has no matching entry
            // in the given collection.
            return this.backingMap.keySet().retainAll(hashSet);
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new MultimapEntryIterator(this.backingMap);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!contains(obj)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        MapBasedMultimap mapBasedMultimap = this.backingMap.multimap;
        Object key = entry.getKey();
        Map map = mapBasedMultimap.map;
        map.getClass();
        Object obj2 = null;
        try {
            // If the key is unsuitable, the exception leaves obj2 null and nothing is cleared, yet
            // true is still returned because contains already matched.
            obj2 = map.remove(key);
        } catch (ClassCastException unused) {
        } catch (NullPointerException unused2) {
        }
        Collection collection = (Collection) obj2;
        if (collection != null) {
            int size = collection.size();
            collection.clear();
            // The multimap's total drops by the number of values the key held, so a key with three
            // values lowers it by three.
            mapBasedMultimap.size -= size;
        }
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return removeAllSafely(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return retainAllSafely(collection);
    }

    @Override
    public final int size() {
        return entryCount();
    }
}
