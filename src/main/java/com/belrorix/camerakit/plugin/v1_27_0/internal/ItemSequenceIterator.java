package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates the items of an IterableWrapper's source for which its predicate gives its ordered
 * flag; the next match is looked up only when asked for.
 */
public final class ItemSequenceIterator implements Iterator, ReadOnlyMarker {
    public final IterableWrapper sequence;
    public final Iterator iterator;
    /** -1 not looked up yet, 0 no more items, 1 nextItem holds the next match. */
    public int nextState = -1;
    public Object nextItem;

    public ItemSequenceIterator(IterableWrapper sequence) {
        this.sequence = sequence;
        this.iterator = IterableWrapper.getSource(sequence).iterator();
    }

    private void calcNext() {
        while (this.iterator.hasNext()) {
            Object item = this.iterator.next();
            if (((Boolean) this.sequence.scheduler.map(item)).booleanValue() == this.sequence.ordered) {
                this.nextItem = item;
                this.nextState = 1;
                return;
            }
        }
        this.nextState = 0;
    }

    @Override
    public final boolean hasNext() {
        if (this.nextState == -1) {
            calcNext();
        }
        return this.nextState == 1;
    }

    @Override
    public final Object next() {
        if (this.nextState == -1) {
            calcNext();
        }
        if (this.nextState == 0) {
            throw new NoSuchElementException();
        }
        Object result = this.nextItem;
        this.nextItem = null;
        this.nextState = -1;
        return result;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
