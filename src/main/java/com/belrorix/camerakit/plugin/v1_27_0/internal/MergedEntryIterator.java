/*
 * Iterates a SmallSortedMap by walking its array list entries by index first, then its overflow
 * map entries, and supports remove on either part. position counts across both parts, canRemove
 * allows one remove per next, and the overflow iterator is created lazily on first need.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;
import java.util.Map;

public final class MergedEntryIterator implements Iterator {

    public final SmallSortedMap map;

    public Iterator overflowIterator;

    @Override
    public final boolean hasNext() {
        boolean result = false;
        if (position + 1 < map.arrayList.size()) {
            result = true;
        } else if (!map.overflowMap.isEmpty()) {
            overflowIterator = (overflowIterator == null ?
                    map.overflowMap.entrySet().iterator(): overflowIterator);
            if (overflowIterator.hasNext()) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final Object next() {
        Object entry;
        canRemove = true;
        // position keeps growing past the array size, so once it does, every later call draws from
        // the overflow iterator.
        int pos = ++position;
        if (pos < map.arrayList.size()) {
            entry = map.arrayList.get(position);
        } else {
            if (overflowIterator == null) {
                overflowIterator = map.overflowMap.entrySet().iterator();
            }
            entry = overflowIterator.next();
        }
        return (Map.Entry) entry;
    }

    @Override
    public final void remove() {
        if (!canRemove) {
            throw new IllegalStateException("remove() was called before next()");
        } else {
            canRemove = false;
            SmallSortedMap overflowEntries = map;
            int initialValue = SmallSortedMap.INITIAL_VALUE;
            overflowEntries.checkMutable();
            if (position < map.arrayList.size()) {
                // Decrementing position after removeArrayEntry keeps the index in step with the
                // list: after removal at position 1, position becomes 0, so the next call reads
                // index 1 again.
                map.removeArrayEntry(position--);
                return;
            }
            if (overflowIterator == null) {
                overflowIterator = map.overflowMap.entrySet().iterator();
            }
            overflowIterator.remove();
        }
    }


    public boolean canRemove;

    public int position = -1;

    public MergedEntryIterator(SmallSortedMap smallSortedMap) {
        map = smallSortedMap;
    }

}
