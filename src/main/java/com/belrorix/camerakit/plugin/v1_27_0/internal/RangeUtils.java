/*
 * Integer helpers that clamp a value to a lower bound, an upper bound or both, and that build
 * descending, half-open and step-two progressions.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class RangeUtils extends BaseBuilder {
    public static final int coerceAtLeast(int i, int i2) {
        return i < i2 ? i2 : i;
    }

    public static final int coerceAtMost(int i, int i2) {
        return i > i2 ? i2 : i;
    }

    /**
     * Rejects an empty range before clamping: coerceIn(15, 0, 10) returns 10, while coerceIn(5,
     * 10, 0) throws.
     */
    public static final int coerceIn(int i, int i2, int i3) {
        if (i2 <= i3) {
            return i < i2 ? i2 : i > i3 ? i3 : i;
        }
        StringBuilder sb = new StringBuilder("Cannot coerce value to an empty range: maximum ");
        sb.append(i3);
        sb.append(" is less than minimum ");
        sb.append(i2);
        sb.append('.');
        throw new IllegalArgumentException(sb.toString());
    }

    public static final IntProgression downTo(int i, int i2) {
        return IntProgression.Companion.fromClosedRange(i, i2, -1);
    }

    public static final IntRange2 until(int i, int i2) {
        // An end of Integer.MIN_VALUE gives the empty range, because end - 1 would overflow;
        // until(0, 3) covers 0, 1 and 2.
        return i2 <= Integer.MIN_VALUE ? IntRange2.Companion.getEmpty() : new IntRange2(i, i2 - 1);
    }

    /** Every second value of range: Kotlin's range step 2. */
    public static final IntProgression stepPairs(IntProgression range) {
        // Keeps the bounds and direction of the range and only resets the step size to 2, so a
        // step of -3 becomes -2.
        return IntProgression.Companion.fromClosedRange(range.first, range.last, range.step > 0 ? 2 : -2);
    }
}
