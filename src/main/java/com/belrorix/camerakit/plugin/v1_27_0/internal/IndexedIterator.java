/*
 * Base iterator whose next walks a ByteStringIterator from its current index up to its size,
 * returning one byte per call. next casts this to ByteStringIterator, so any other subclass fails
 * with ClassCastException. Reading past size throws NoSuchElementException, and remove is always
 * unsupported.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class IndexedIterator implements Iterator {
    @Override
    public final Object next() {
        ByteStringIterator byteStringIterator = (ByteStringIterator) this;
        int position = byteStringIterator.index;
        if (position >= byteStringIterator.size) {
            throw new NoSuchElementException();
        }
        byteStringIterator.index = position + 1;
        return byteStringIterator.byteString.getByte(position);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
