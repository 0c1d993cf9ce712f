/*
 * Holds a long whose 64 bits are read as an unsigned number. compareTo and toString treat it as
 * unsigned, while equals and hashCode use the raw bits, which are identical for equal unsigned
 * values.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class UnsignedLongValue implements Comparable {

    public final long value;

    public UnsignedLongValue(long value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        long otherValue = ((UnsignedLongValue) other).value;
        long thisValue = this.value;
        // Flipping the sign bit makes a signed comparison order the values as unsigned.
        long thisFlipped = thisValue ^ Long.MIN_VALUE;
        long otherFlipped = otherValue ^ Long.MIN_VALUE;
        // For example, -1 (which is 2^64-1 unsigned) flips to Long.MAX_VALUE and 1 flips to
        // Long.MIN_VALUE+1, so -1 sorts above 1.
        return thisFlipped < otherFlipped ? -1 : thisFlipped == otherFlipped ? 0 : 1;
    }

    @Override
    public final boolean equals(Object other) {
        long thisValue = this.value;
        return (other instanceof UnsignedLongValue) && thisValue == ((UnsignedLongValue) other).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        long bits = this.value;
        // Non-negative bit patterns already print correctly as signed decimal.
        if (bits >= 0) {
            String result = Long.toString(bits, CharsKt.checkRadix(10));
            Preconditions5.checkNotNullExpressionValue(result, "toString(this, checkRadix(radix))");
            return result;
        }
        // Values above Long.MAX_VALUE are printed as the quotient by ten followed by the last digit.
        long quotient = ((bits >>> 1) / 10) << 1;
        long remainder = bits - (quotient * 10);
        // Halving first keeps the division in signed range. The doubled quotient can fall one
        // short, which leaves a remainder of 10 to 19 that this step corrects. For -1, the
        // quotient 1844674407370955160 leaves 15, which becomes quotient 1844674407370955161 and
        // last digit 5, giving 18446744073709551615.
        if (remainder >= 10) {
            remainder -= 10;
            quotient++;
        }
        String quotientText = Long.toString(quotient, CharsKt.checkRadix(10));
        Preconditions5.checkNotNullExpressionValue(quotientText, "toString(this, checkRadix(radix))");
        String remainderText = Long.toString(remainder, CharsKt.checkRadix(10));
        Preconditions5.checkNotNullExpressionValue(remainderText, "toString(this, checkRadix(radix))");
        return quotientText + remainderText;
    }
}
