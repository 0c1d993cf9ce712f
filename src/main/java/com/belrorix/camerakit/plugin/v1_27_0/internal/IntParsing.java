/*
 * Parses a decimal string to an Integer, returning null instead of throwing for empty input, a
 * lone sign, any non-digit, or a value outside int range.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class IntParsing extends AbstractRequest {

    public static final Integer parseIntOrNull(String $this$toIntOrNull) {
        Intrinsics2.checkNotNullParameter($this$toIntOrNull, "<this>");
        CharsKt.checkRadix(10);
        int radix = 10;
        int length = $this$toIntOrNull.length();
        if (length == 0) {
            return null;
        }

        char firstChar = $this$toIntOrNull.charAt(0);
        int limit;
        boolean negative;
        int startIndex;
        // Chars below '0' include '+' and '-'; only those two are accepted as a leading sign, and
        // never on their own.
        if (firstChar < '0') {
            if (length == 1) {
                return null;
            }

            startIndex = 1;
            if (firstChar == '-') {
                negative = true;
                limit = Integer.MIN_VALUE;
            } else {
                if (firstChar != '+') {
                    return null;
                }

                negative = false;
                // A positive result may reach -MAX_VALUE while negated, so the final negation
                // cannot overflow; a negative one may reach MIN_VALUE.
                limit = -Integer.MAX_VALUE;
            }
        } else {
            startIndex = 0;
            limit = -Integer.MAX_VALUE;
            negative = false;
        }

        // Digits are accumulated as a negative number so that the minimum value fits
        int limitBeforeMul = limit / radix;
        int result = 0;
        while (startIndex < length) {
            int digit = Character.digit((int) $this$toIntOrNull.charAt(startIndex), radix);
            if (digit < 0) {
                return null;
            }

            // Two overflow checks: before multiplying, result must not be below limit/10; after,
            // subtracting digit must not pass limit. Example: "2147483648" reaches -214748364,
            // times 10 is -2147483640, which is below -2147483647 + 8, so null. For "-2147483648"
            // the limit is MIN_VALUE, the check passes and the result is MIN_VALUE.
            if (result < limitBeforeMul) {
                return null;
            }

            result *= radix;
            if (result < limit + digit) {
                return null;
            }

            result -= digit;
            ++startIndex;
        }
        if (negative) {
            return result;
        }
        return -result;


    }
}
