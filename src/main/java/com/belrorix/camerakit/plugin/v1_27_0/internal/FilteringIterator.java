/*
 * Passes on only those elements of a wrapped iterator that the filter accepts. It looks one
 * element ahead, keeps it in pending, and records the progress in state. Repeated hasNext calls
 * therefore do not advance the source. For example, with source 1, 2, 3 and an odd-number filter,
 * it yields 1, then 3, then reports no more elements.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringIterator extends ReadOnlyIterator {
    public final Iterator iterator;
    public final ObjectFilter filter;
    public IterationState state = IterationState.NOT_READY;
    public Object pending;

    public FilteringIterator(Iterator iterator, ObjectFilter filter) {
        this.iterator = iterator;
        this.filter = filter;
    }

    @Override
    public final boolean hasNext() {
        return computeHasNext();
    }

    @Override
    public final Object next() {
        return takeNext();
    }

    public final boolean computeHasNext() {
        IterationState state = this.state;
        // FAILED remains set only when an earlier lookahead threw partway through, so the iterator
        // refuses any further use.
        if (state == IterationState.FAILED) {
            throw new IllegalStateException();
        }
        switch (state) {
            case DONE:
                return false;
            case READY:
                return true;
            default:
                return tryToComputeNext();
        }
    }

    public final Object takeNext() {
        if (!computeHasNext()) {
            throw new NoSuchElementException();
        }
        // Returning to NOT_READY makes the next hasNext fetch a fresh element instead of returning
        // this one again.
        this.state = IterationState.NOT_READY;
        Object obj = this.pending;
        // Clears the slot so the iterator does not keep a reference to an element it has already
        // returned.
        this.pending = null;
        return obj;
    }

    public final boolean tryToComputeNext() {
        Object obj;
        // Marked FAILED before pulling elements, so an exception from the wrapped iterator or the
        // filter leaves this iterator in the failed state.
        this.state = IterationState.FAILED;
        do {
            if (!this.iterator.hasNext()) {
                this.state = IterationState.DONE;
                obj = null;
                break;
            }
            obj = this.iterator.next();
        } while (!this.filter.test(obj));
        this.pending = obj;
        IterationState loadState = this.state;
        if (loadState != IterationState.DONE) {
            this.state = IterationState.READY;
            return true;
        }
        return false;
    }
}
