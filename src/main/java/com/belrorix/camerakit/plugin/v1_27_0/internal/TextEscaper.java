/*
 * Turns a byte string into escaped text. Quote, apostrophe and backslash get a backslash prefix,
 * and bytes with no case of their own that fall outside printable ASCII 32 to 126 become
 * three-digit octal escapes. Every other byte is copied as a character.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class TextEscaper {

    public static String escapeBytes(ByteStringLike input) {
        ValueWrapper valueWrapper = new ValueWrapper(input);
        // The starting capacity matches the input size, which is the output length when no byte
        // needs escaping.
        StringBuilder builder = new StringBuilder(input.size());

        for (int i = 0; i < valueWrapper.value.size(); ++i) {
            int ch = valueWrapper.value.getByte(i);
            String escaped;
            switch (ch) {
                case 7:
                    escaped = "";
                    break;
                case 8:
                    escaped = "";
                    break;
                case 9:
                    escaped = "";
                    break;
                case 10:
                    escaped = "";
                    break;
                case 11:
                    escaped = "";
                    break;
                case 12:
                    escaped = "";
                    break;
                case 13:
                    escaped = "";
                    break;
                case 34:
                    escaped = "\\\"";
                    break;
                case 39:
                    escaped = "\\'";
                    break;
                case 92:
                    escaped = "\\\\";
                    break;
                default:
                    // For example, byte 127 gives the digits 1, 7, 7, producing \177, and byte 1
                    // produces \001. Masking the top digit with 3 keeps every escape at exactly
                    // three octal digits.
                    if (ch < 32 || ch > 126) {
                        // Non-printable bytes are written as a three-digit octal escape.
                        builder.append('\\');
                        builder.append((char) ((ch >>> 6 & 3) + 48));
                        builder.append((char) ((ch >>> 3 & 7) + 48));
                        ch = (ch & 7) + 48;
                    }
                    builder.append((char) ch);
                    // continue skips the append of escaped below, which only the named cases set.
                    continue;
            }

            builder.append(escaped);
        }

        return builder.toString();
    }
}
