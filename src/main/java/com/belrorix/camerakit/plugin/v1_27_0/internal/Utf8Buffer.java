package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Collects bytes and hands them back as one UTF-8 string.
 */
public final class Utf8Buffer {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public final Utf8Buffer writeByte(int b) {
        bytes.write(b);
        return this;
    }

    public final Utf8Buffer writeUtf8(String string, int beginIndex, int endIndex) {
        byte[] encoded = string.substring(beginIndex, endIndex).getBytes(StandardCharsets.UTF_8);
        bytes.write(encoded, 0, encoded.length);
        return this;
    }

    public final Utf8Buffer writeUtf8CodePoint(int codePoint) {
        byte[] encoded = new String(Character.toChars(codePoint)).getBytes(StandardCharsets.UTF_8);
        bytes.write(encoded, 0, encoded.length);
        return this;
    }

    // Lower-case hexadecimal without leading zeros; 0 is written as "0".
    public final Utf8Buffer writeHexadecimal(long value) {
        byte[] encoded = Long.toHexString(value).getBytes(StandardCharsets.US_ASCII);
        bytes.write(encoded, 0, encoded.length);
        return this;
    }

    // Returns everything written so far and empties the buffer.
    public final String readUtf8() {
        String result = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        bytes.reset();
        return result;
    }
}
