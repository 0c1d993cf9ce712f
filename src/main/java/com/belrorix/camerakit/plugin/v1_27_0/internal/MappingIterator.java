/*
 * Iterates a mapped sequence lazily: hasNext asks the underlying iterator, and next transforms
 * each item only as it is taken.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;

/**
 * Iterates a MappingSequence: each item of the underlying source is transformed as next() returns
 * it.
 */
public final class MappingIterator implements Iterator, ReadOnlyMarker {
    public final MappingSequence sequence;
    public final Iterator source;

    public MappingIterator(MappingSequence sequence) {
        this.sequence = sequence;
        // The underlying iterator is obtained once, at construction, and every later call goes to
        // it.
        this.source = sequence.sequence.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public final Object next() {
        return this.sequence.transformer.map(this.source.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
