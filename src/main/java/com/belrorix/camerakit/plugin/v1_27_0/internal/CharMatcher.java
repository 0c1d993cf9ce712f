/*
 * Character predicate base whose subclasses supply matches(char); indexIn scans forward from a
 * checked start position for the first matching char.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class CharMatcher implements ObjectFilter {
    public int indexIn(CharSequence sequence, int start) {
        int length = sequence.length();
        Checks.checkPositionIndex(start, length);
        for (int i = start; i < length; i++) {
            if (matches(sequence.charAt(i))) {
                return i;
            }
        }
        // Returns -1 when no char from start to the end matches, including when start equals the
        // length.
        return -1;
    }

    @Override
    public final boolean test(Object obj) {
        // The cast means test accepts only Character objects, and a null argument fails on
        // unboxing.
        return matches(((Character) obj).charValue());
    }

    public abstract boolean matches(char c);
}
