/*
 * JSON value codec for BigInteger: read turns a JSON null into null and parses any other token's
 * string form, and write casts the value to BigInteger and hands it to the writer.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.math.BigInteger;

/**
 * An adapter for handling {@link BigInteger}
 */
public final class BigIntegerAdapter extends ValueCodec {

    public BigIntegerAdapter() {
    }

    @Override
    public final Object read(final JsonReader in) {
        BigInteger value;
        // The null token must be consumed with nextNull; otherwise the reader would be left
        // positioned on it.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            value = null;
        } else {
            try {
                // Parsing the text allows values beyond the long range, such as
                // 123456789012345678901, to be read exactly.
                value = new BigInteger(in.nextString());
            } catch (NumberFormatException e) {
                // Malformed text such as "12a" is rethrown as ParsingException, so callers see one
                // failure type for bad input.
                throw new ParsingException(e);
            }
        }

        return value;

    }

    @Override
    public final void write(final JsonWriter out, Object value) {
        // A value that is not a BigInteger fails here with ClassCastException.
        out.value((BigInteger) value);
    }

}
