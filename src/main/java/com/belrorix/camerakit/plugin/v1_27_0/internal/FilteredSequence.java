/*
 * Lazy mapped view of another sequence: the constructor only stores sequence and transform, so
 * nothing is transformed when the view is built. iterator hands out a MappedReadOnlyIterator built
 * over this object, which holds both.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;

/**
 * The items of sequence, each passed through transform when it is reached.
 */
public final class FilteredSequence implements ItemSequence {
    public final ItemSequence sequence;
    public final ValueMapper2 transform;

    public FilteredSequence(ItemSequence sequence, ValueMapper2 transform) {
        this.sequence = sequence;
        this.transform = transform;
    }

    public static ItemSequence getSequence(FilteredSequence filteredSequence) {
        return filteredSequence.sequence;
    }

    @Override
    public final Iterator iterator() {
        return new MappedReadOnlyIterator(this);
    }
}
