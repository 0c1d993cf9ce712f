/*
 * Lazy splitter that walks input from offset, asks the CharSequenceMatcher subclass for each
 * separator, and hands out trimmed substrings one at a time. state records whether a piece waits
 * in nextElement (READY), must be computed (NOT_READY), input is used up (DONE), or a computation
 * threw (FAILED). hasNext computes and caches a piece; next returns it and clears the cache.
 * trimmer, omitEmpty and limit come from the ConfiguredCallbackHolder at construction, and limit
 * counts down as pieces are made.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class SplittingIterator implements Iterator {
    public final CharSequence input;
    public final CharMatcher trimmer;
    public final boolean omitEmpty;
    /**
     * Pieces left before the last one; when it reaches 1, the rest of input becomes the final
     * piece.
     */
    public int limit;

    public String nextElement;
    public IterationState state = IterationState.NOT_READY;
    /**
     * Index where the next separator search begins; -1 once the end of input has been consumed.
     */
    public int offset = 0;

    public SplittingIterator(ConfiguredCallbackHolder configuredCallbackHolder, CharSequence charSequence) {
        this.trimmer = ConfiguredCallbackHolder.getCallback(configuredCallbackHolder);
        this.omitEmpty = ConfiguredCallbackHolder.getEnabled(configuredCallbackHolder);
        this.limit = ConfiguredCallbackHolder.getLimit(configuredCallbackHolder);
        this.input = charSequence;
    }

    public final boolean hasNextElement() {
        IterationState current = this.state;
        // FAILED means an earlier computeNextElement threw partway, and the iterator cannot be
        // used again.
        if (current == IterationState.FAILED) {
            throw new IllegalStateException();
        }
        switch (current) {
            case READY:
                return true;
            case DONE:
                return false;
            default:
                return computeNextElement();
        }
    }

    public final Object takeNextElement() {
        if (!hasNextElement()) {
            throw new NoSuchElementException();
        }
        // Reset so the next hasNext computes a fresh piece instead of returning this one again.
        this.state = IterationState.NOT_READY;
        String str = this.nextElement;
        this.nextElement = null;
        return str;
    }

    // Finds the next separator, trims the piece and honours the empty-piece and limit settings.
    public final boolean computeNextElement() {
        // Stays FAILED if anything below throws, such as the cast when this is not a
        // CharSequenceMatcher.
        this.state = IterationState.FAILED;
        while (true) {
            int start = this.offset;
            while (true) {
                int current = this.offset;
                boolean found = true;
                String str;
                if (current != -1) {
                    // Only CharSequenceMatcher subclasses work here; the result of i.a.a is used
                    // as the separator index, with -1 meaning none.
                    CharSequenceMatcher charSequenceMatcher = (CharSequenceMatcher) this;
                    int end = charSequenceMatcher.i.a.a(charSequenceMatcher.input, current);
                    // No further separator: the piece runs to the end of input and offset -1 makes
                    // the next call report DONE.
                    if (end == -1) {
                        end = this.input.length();
                        this.offset = -1;
                    } else {
                        // The next search starts one past the separator index.
                        this.offset = end + 1;
                    }
                    int next = this.offset;
                    // When offset has not moved past start, it is bumped by one and the search
                    // repeats, so the loop always moves forward; passing the input length sets
                    // offset to -1.
                    if (next == start) {
                        next++;
                        this.offset = next;
                        if (next > this.input.length()) {
                            this.offset = -1;
                        }
                        continue;
                    }
                    // Characters matched by trimmer are stripped from both ends; with a trimmer
                    // matching spaces, " a " becomes "a".
                    while (start < end && this.trimmer.matches(this.input.charAt(start))) {
                        start++;
                    }
                    while (end > start && this.trimmer.matches(this.input.charAt(end - 1))) {
                        end--;
                    }
                    // With omitEmpty set, an empty piece is dropped: the break leaves the inner
                    // loop and the outer loop restarts from the new offset.
                    if (this.omitEmpty && start == end) {
                        break;
                    }
                    int remaining = this.limit;
                    // Last allowed piece: it takes the rest of input, trimmed only at the end
                    // since start is already trimmed, and offset -1 ends iteration. Example: limit
                    // 2 on "a,b,c" split at ',' gives "a" then "b,c".
                    if (remaining == 1) {
                        end = this.input.length();
                        this.offset = -1;
                        while (end > start && this.trimmer.matches(this.input.charAt(end - 1))) {
                            end--;
                        }
                    } else {
                        // Each piece other than the last spends one unit of limit.
                        this.limit = remaining - 1;
                    }
                    str = this.input.subSequence(start, end).toString();
                } else {
                    // offset -1 means the previous call produced the last piece, so iteration ends
                    // and nextElement is cleared.
                    this.state = IterationState.DONE;
                    str = null;
                }
                this.nextElement = str;
                if (this.state != IterationState.DONE) {
                    this.state = IterationState.READY;
                } else {
                    found = false;
                }
                return found;
            }
        }
    }

    @Override
    public final boolean hasNext() {
        return hasNextElement();
    }

    @Override
    public final Object next() {
        return takeNextElement();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
