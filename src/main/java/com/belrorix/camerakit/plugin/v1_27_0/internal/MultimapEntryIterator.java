/*
 * Iterates the owner's map entries, wraps each through wrapEntry, and remembers the entry's value
 * collection so remove can adjust the owner's size count.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MultimapEntryIterator implements Iterator {
    public final Iterator iterator;
    public final CacheValue owner;
    public Collection currValues;

    public MultimapEntryIterator(CacheValue owner) {
        super();
        this.owner = owner;
        this.iterator = owner.originalMap.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.iterator.next();
        this.currValues = (Collection) entry.getValue();
        return this.owner.wrapEntry(entry);
    }

    @Override
    public final void remove() {
        // remove requires a preceding next; after a removal, currValues is null until next is
        // called again.
        Checks.checkState("no calls to next() since the last call to remove()", this.currValues != null);
        this.iterator.remove();
        // The shared total falls by the removed collection's size; for example, removing a key
        // with 3 values lowers totalSize by 3.
        this.owner.sizeHolder.totalSize -= this.currValues.size();
        this.currValues.clear();
        this.currValues = null;
    }
}
