/*
 * Iterator over an arithmetic run of ints from first toward last by step, boxing each value
 * through next(). Removal is refused.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntProgressionIterator implements Iterator, MarkerInterface2 {
    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean hasNext;
        // The run is empty when first lies past last in the step's direction, e.g. (5, 1, 1).
        // nextValue is then parked at last, so nextInt throws at once.
        if (step > 0 ? first <= last : first >= last) {
            hasNext = true;
        } else {
            hasNext = false;
        }
        this.hasNextValue = hasNext;
        this.nextValue = !hasNext ? last : first;
    }

    public final int nextInt() {
        int value = this.nextValue;
        // Matching last exactly ends the run: (1, 7, 3) yields 1, 4 and 7. last must therefore be
        // reachable from first by whole steps.
        if (value == this.last) {
            if (!this.hasNextValue) {
                throw new NoSuchElementException();
            }
            this.hasNextValue = false;
        } else {
            this.nextValue = this.step + value;
        }
        return value;
    }

    public final int last;
    public boolean hasNextValue;
    public final void throwReadOnly() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextValue;
    }

    public int nextValue;
    public final int step;
    @Override
    public final Object next() {
        return nextInt();
    }

    @Override
    public final void remove() {
        // throwReadOnly always throws UnsupportedOperationException, so the throw null after it is
        // never reached.
        throwReadOnly();
        throw null;
    }
}
