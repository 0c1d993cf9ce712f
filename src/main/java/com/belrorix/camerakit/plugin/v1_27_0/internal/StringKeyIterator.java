/*
 * Iterates over a container's keys through the collection from StringKeyContainer.keysOf, casting
 * each key to String; remove always throws UnsupportedOperationException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;

public final class StringKeyIterator implements Iterator {
    public final Iterator delegate;

    public StringKeyIterator(StringKeyContainer container) {
        // The key collection is fetched once, when the iterator is constructed.
        this.delegate = StringKeyContainer.keysOf(container).iterator();
    }

    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    public final Object next() {
        return (String) this.delegate.next();
    }

    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
