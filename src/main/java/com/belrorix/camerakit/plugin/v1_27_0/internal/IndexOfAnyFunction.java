/*
 * Binary function that finds, from a start index, the first position in a character sequence where
 * any stored string occurs. It returns a LensOption of that index and the matched string's length,
 * or null when nothing matches. At each position the first matching list entry wins, so list order
 * settles ties at the same index.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class IndexOfAnyFunction extends ArityFunction implements BinaryFunction2 {
    public final List strings;
    public final boolean ignoreCase;

    public IndexOfAnyFunction(List strings, boolean ignoreCase) {
        super(2);
        this.strings = strings;
        this.ignoreCase = ignoreCase;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        LensOption lensOption;
        CharSequence charSequence = (CharSequence) obj;
        int startIndex = ((Number) obj2).intValue();
        Preconditions5.checkNotNullParameter(charSequence, "$this$$receiver");
        List list = this.strings;
        boolean ignoreCase = this.ignoreCase;
        // Fast path for a single string searched case-sensitively, delegated to
        // StringUtils.indexOf.
        if (!ignoreCase && list.size() == 1) {
            int size = list.size();
            if (size != 0) {
                if (size != 1) {
                    throw new IllegalArgumentException("List has more than one element.");
                }
                String single = (String) list.get(0);
                int foundIndex = StringUtils.indexOf(startIndex, charSequence, single, false);
                if (foundIndex >= 0) {
                    lensOption = new LensOption(Integer.valueOf(foundIndex), single);
                } else {
                    lensOption = null;
                }
            } else {
                throw new NoSuchElementException("List is empty.");
            }
        } else {
            // A negative start index is clamped to 0.
            int index = startIndex < 0 ? 0 : startIndex;
            IntProgression indices = new IntRange(index, charSequence.length());
            lensOption = null;
            if (charSequence instanceof String) {
                int last = indices.last;
                int step = indices.step;
                // Skips the search when the range is empty for its step direction, such as a start
                // index past last with a positive step.
                if ((step > 0 && index <= last) || (step < 0 && last <= index)) {
                    while (true) {
                        String match = null;
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            String candidate = (String) it.next();
                            // String receivers use String.regionMatches directly, with the
                            // case-insensitive overload when ignoreCase is set. regionMatches
                            // returns false when a candidate would run past the text's end, so
                            // long candidates near the end are skipped.
                            if (!ignoreCase ? candidate.regionMatches(0, (String) charSequence, index, candidate.length()) : candidate.regionMatches(ignoreCase, 0, (String) charSequence, index, candidate.length())) {
                                match = candidate;
                                break;
                            }
                        }
                        if (match != null) {
                            lensOption = new LensOption(Integer.valueOf(index), match);
                            break;
                        }
                        // The last index is checked before stepping, so it is tried once and the
                        // loop then stops.
                        if (index == last) {
                            break;
                        }
                        index += step;
                    }
                }
            } else {
                // Other CharSequence types go through StringUtils.regionMatches, with the same
                // scan order and the first candidate winning.
                int last = indices.last;
                int step = indices.step;
                if ((step > 0 && index <= last) || (step < 0 && last <= index)) {
                    while (true) {
                        String match = null;
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            String candidate = (String) it.next();
                            if (StringUtils.regionMatches(candidate, 0, charSequence, index, candidate.length(), ignoreCase)) {
                                match = candidate;
                                break;
                            }
                        }
                        if (match != null) {
                            lensOption = new LensOption(Integer.valueOf(index), match);
                            break;
                        }
                        if (index == last) {
                            break;
                        }
                        index += step;
                    }
                }
            }
        }
        // Converts the match into (index, length). For example, searching "abcd" from 0 for ["cd",
        // "bc"] finds "bc" at 1 before "cd" at 2 and returns (1, 2).
        if (lensOption != null) {
            return new LensOption(lensOption.first, Integer.valueOf(((String) lensOption.second).length()));
        }
        return null;
    }
}
