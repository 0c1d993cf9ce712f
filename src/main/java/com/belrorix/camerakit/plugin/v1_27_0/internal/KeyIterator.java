/*
 * Iterates the keys of a map whose values are collections, by walking that map's entry iterator.
 * remove deletes the current entry through the delegate and keeps the owner's total element count
 * in step by subtracting that collection's size, then empties the collection. remove must follow a
 * call to next, which sets the entry that remove acts on.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class KeyIterator implements Iterator {

    public final Iterator delegate;
    /**
     * Entry last returned by next. It is set to null after remove, which is how a second remove
     * without a next in between is caught.
     */
    public Map.Entry currentEntry;

    public final KeySetView owner;

    public KeyIterator(KeySetView owner, Iterator delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        currentEntry = (Map.Entry) delegate.next();
        return currentEntry.getKey();
    }

    @Override
    public void remove() {
        Checks.checkState("no calls to next() since the last call to remove()", currentEntry != null);
        // The value collection is captured before the delegate drops the entry. Its size is
        // subtracted before clear, because clearing first would subtract zero. For example, a key
        // holding 3 values lowers the owner's size by 3.
        Collection collection = (Collection) currentEntry.getValue();
        delegate.remove();
        owner.owner.size -= collection.size();
        collection.clear();
        currentEntry = null;
    }
}
