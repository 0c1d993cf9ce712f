/*
 * Holds an arithmetic progression of ints and exposes it as an Iterable<Integer>. The constructor
 * rejects steps of 0 and Integer.MIN_VALUE and replaces the requested end with the last value the
 * steps actually reach. Iteration, emptiness, equality and the text form all read only the three
 * final fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;
import kotlin.internal.ProgressionUtilKt;

/**
 * Kotlin's IntProgression: the ints from first to last by step. last is the last value actually
 * reached, so 1..10 step 4 ends at 9.
 */
public class IntProgression implements Iterable<Integer> {
    public static final Companion Companion = new Companion();

    public final int first;
    public final int last;
    public final int step;

    public static final class Companion {
        /**
         * Passes its arguments straight to the constructor, so the same step checks and end
         * adjustment apply.
         */
        public final IntProgression fromClosedRange(int rangeStart, int rangeEnd, int step) {
            return new IntProgression(rangeStart, rangeEnd, step);
        }
    }

    public IntProgression(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        // This step is rejected because toString negates the step, and -Integer.MIN_VALUE
        // overflows back to itself.
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = start;
        // Example: start 10, end 0 and step -4 reach 10, 6 and 2, so last is 2.
        this.last = ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
        this.step = step;
    }

    public final int getFirst() {
        return this.first;
    }

    public final int getLast() {
        return this.last;
    }

    public final int getStep() {
        return this.step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntProgressionIterator(this.first, this.last, this.step);
    }

    public boolean isEmpty() {
        // Empty when first is already past last in the step's direction, such as 5..1 with step 1.
        return this.step > 0 ? this.first > this.last : this.first < this.last;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IntProgression)) {
            return false;
        }
        IntProgression that = (IntProgression) other;
        return (isEmpty() && that.isEmpty())
                || (this.first == that.first && this.last == that.last && this.step == that.step);
    }

    @Override
    public int hashCode() {
        // Every empty progression hashes to -1, matching equals, which treats all empty ones as
        // equal.
        return isEmpty() ? -1 : 31 * (31 * this.first + this.last) + this.step;
    }

    @Override
    public String toString() {
        return this.step > 0
                ? this.first + ".." + this.last + " step " + this.step
                : this.first + " downTo " + this.last + " step " + -this.step;
    }
}
