/*
 * Iterator over map entries that yields each entry's value. hasNext and remove pass straight
 * through to the wrapped entry iterator.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;
import java.util.Map;

public abstract class MapValueIterator implements Iterator {
    public final Iterator delegate;

    public MapValueIterator(Iterator iterator) {
        this.delegate = Checks.checkNotNull(iterator);
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        // Each element of the wrapped iterator must be a Map.Entry.
        return ((Map.Entry) this.delegate.next()).getValue();
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }
}
