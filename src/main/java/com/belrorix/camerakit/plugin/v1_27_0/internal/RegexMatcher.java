package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/**
 * The text to split, where to start, how many ranges at most (0 for no limit) and how to find the
 * next delimiter.
 */
public final class RegexMatcher {
    private final CharSequence input;
    private final int startIndex;
    private final int limit;
    private final Function2<CharSequence, Integer, Pair<Integer, Integer>> getNextMatch;

    public RegexMatcher(CharSequence input, int startIndex, int limit, Function2<CharSequence, Integer, Pair<Integer, Integer>> getNextMatch) {
        this.input = input;
        this.startIndex = startIndex;
        this.limit = limit;
        this.getNextMatch = getNextMatch;
    }

    public final CharSequence text() {
        return this.input;
    }

    public final int startIndex() {
        return this.startIndex;
    }

    public final int getLimit() {
        return this.limit;
    }

    /** The index and length of the next delimiter at or after from, or null when there is none. */
    public final Pair<Integer, Integer> matchAt(CharSequence text, int from) {
        return this.getNextMatch.invoke(text, from);
    }
}
