/*
 * Iterates a FilteredSequence's underlying sequence and passes each element through the sequence's
 * transform on next. hasNext delegates directly, and remove always throws because the view is
 * read-only.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;

public final class MappedReadOnlyIterator implements Iterator, MarkerInterface2 {
    public final FilteredSequence source;
    public final Iterator iterator;

    public MappedReadOnlyIterator(FilteredSequence sequence) {
        this.source = sequence;
        // The underlying iterator is taken once here, so each pass over the sequence needs a new
        // instance.
        this.iterator = FilteredSequence.getSequence(sequence).iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // The transform runs lazily, once per next call, and is not cached.
        return this.source.transform.apply(this.iterator.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
