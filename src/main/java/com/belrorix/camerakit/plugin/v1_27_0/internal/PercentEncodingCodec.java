/*
 * Converts strings to bytes and back. '%', '~', DEL, control bytes and non-ASCII UTF-8 bytes
 * (negative as signed Java bytes) become '%XX' with uppercase hex. serialize copies the untouched
 * prefix and allocates a worst-case buffer only at the first byte that needs escaping. deserialize
 * returns a plain string when nothing needs decoding, and otherwise turns each valid '%XX' back
 * into its byte before reading the result as UTF-8.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class PercentEncodingCodec implements ObjectSerializer {
    public static final byte[] HEX_DIGITS = {(byte) '0', (byte) '1', (byte) '2', (byte) '3', (byte) '4',
            (byte) '5', (byte) '6', (byte) '7', (byte) '8', (byte) '9', (byte) 'A', (byte) 'B',
            (byte) 'C', (byte) 'D', (byte) 'E', (byte) 'F'};

    @Override
    public final byte[] serialize(Serializable input) {
        String str = (String) input;
        byte[] bytes = str.getBytes(CharsetConstants.UTF_8);

        // Check if input contains non-printable or percent characters && escape if it's the case
        for (int i = 0; i < bytes.length; i++) {
            byte b = bytes[i];
            if (b < 32 || b >= 126 || b == 37) {
                // Worst case, every remaining byte becomes three: for example i=2 of 5 bytes gives
                // 2 + 3*3 = 11 slots, and the final copy trims to what was written.
                int dest = i + ((bytes.length - i) * 3);
                byte[] encoded = new byte[dest];
                if (i != 0) {
                    System.arraycopy(bytes, 0, encoded, 0, i);
                }

                int index = i;
                while (i < bytes.length) {
                    b = bytes[i];
                    if (b < 32 || b >= 126 || b == 37) {
                        // Escape all non-printable US-ASCII chars and '%' character
                        encoded[index++] = (byte) '%';
                        // b >> 4 sign-extends a negative byte, so the 0xf mask keeps just the high
                        // nibble; byte 0xC3 (-61) yields 'C' then '3'.
                        encoded[index++] = HEX_DIGITS[b >> 4 & 0xf];
                        encoded[index++] = HEX_DIGITS[b & 0xf];
                    } else {
                        encoded[index++] = b;
                    }
                    i++;
                }
                bytes = Arrays.copyOf(encoded, index);
                break;
            }
        }
        return bytes;
    }

    @Override
    public final Object deserialize(byte[] bytes) {
        boolean containsPercent = false;
        for (int i = 0; i < bytes.length; i++) {
            byte b = bytes[i];
            // A '%' only forces decoding when two more bytes follow it, matching the check in the
            // loop below.
            if (b < 32 || b >= 126 || (b == 37 && i + 2 < bytes.length)) {
                containsPercent = true;
                break;
            }
        }

        // Fast path
        if (!containsPercent) {
            return new String(bytes, 0); // US-ASCII
        }

        // Unescape everything
        ByteBuffer buffer = ByteBuffer.allocate(bytes.length);

        for (int i = 0; i < bytes.length; i++) {
            if (bytes[i] == (byte) '%' && i + 2 < bytes.length) {
                try {
                    // Invalid hex such as '%zz' throws NumberFormatException, and the '%' is then
                    // kept as a literal byte.
                    buffer.put((byte) Integer.parseInt(
                            new String(bytes, i + 1, 2, CharsetConstants.US_ASCII), 16));
                    i += 2;
                    continue;
                } catch (NumberFormatException ignored) {
                }
            }

            buffer.put(bytes[i]);
        }

        return new String(buffer.array(), 0, buffer.position(), CharsetConstants.UTF_8);
    }
}
