/*
 * Wraps a numeric string as a Number and parses the text again on every conversion. Invalid text
 * surfaces as NumberFormatException from the parsers or from BigDecimal. Equality and hashing use
 * the text itself, so "1" and "1.0" are not equal.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.math.BigDecimal;

public final class StringNumber extends Number {
    public final String text;

    public StringNumber(String value) {
        this.text = value;
    }

    @Override
    public float floatValue() {
        return Float.parseFloat(this.text);
    }

    @Override
    public double doubleValue() {
        return Double.parseDouble(this.text);
    }

    @Override
    public int intValue() {
        // Falls back from int to long to BigDecimal, and wider values keep their low 32 bits. For
        // example, "4294967297" parses as a long and casts to 1, and "1.5" reaches BigDecimal and
        // gives 1.
        try {
            return Integer.parseInt(this.text);
        } catch (NumberFormatException e) {
            try {
                return (int) Long.parseLong(this.text);
            } catch (NumberFormatException e2) {
                return new BigDecimal(this.text).intValue();
            }
        }
    }

    @Override
    public long longValue() {
        try {
            // Text that is not a plain long, such as "1e3" or "2.7", goes through BigDecimal and
            // gives 1000 or 2.
            return Long.parseLong(this.text);
        } catch (NumberFormatException e) {
            return new BigDecimal(this.text).longValue();
        }
    }

    @Override
    public String toString() {
        return this.text;
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringNumber)) {
            return false;
        }
        StringNumber stringNumber = (StringNumber) obj;
        String str = this.text;
        String str2 = stringNumber.text;
        // The identity check also makes two null texts equal.
        if (str == str2 || str.equals(str2)) {
            return true;
        }
        return false;
    }
}
