/*
 * UTF-8 helpers: packing of decoder state, counting the encoded length of text, and validation
 * through a processor chosen once when the class loads.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class Utf8Utils {

    // Chooses the processor from the runtime's capabilities
    public static final Processor processor =
            UnsafeMemory.hasByteBufferOperations && UnsafeMemory.hasArrayOperations
                    && (AndroidRuntime.marker == null || AndroidRuntime.emulated)
                    ? new UnsafeProcessor()
                    : new SafeProcessor();

    public static int twoByteState(int byte1, int byte2) {
        // The bounds are compared as signed values, -12 and -65, so any non-negative byte fails
        // them. The packed result holds byte1 in the low bits and byte2 xor-ed in at shift 8, and
        // -1 marks an input out of range.
        return (byte1 <= (byte) 0xF4 && byte2 <= (byte) 0xBF) ?
                (byte1 ^ (byte2 << 8)) : -1;
    }

    public static int threeByteState(int byte1, int byte2, int byte3) {
        return (byte1 <= (byte) 0xF4 && byte2 <= (byte) 0xBF && byte3 <= (byte) 0xBF) ?
                ((byte1 ^ (byte2 << 8)) ^ (byte3 << 16)) : -1;
    }

    public static int utf8Length(CharSequence sequence) {
        int len = sequence.length();
        int slowPathLength = 0;
        int i = 0;

        // Fast-path for US-ASCII
        for (; i < len && sequence.charAt(i) < 0x80; i++) ;
        int utf8Length = len;

        while (i < len) {
            char c = sequence.charAt(i);
            if (c < 0x800) {
                // The expression (0x7F - c) >>> 31 is 1 only when c is above 0x7F. For example,
                // 'é' (0xE9) counts as 1 char plus 1, giving 2 bytes.
                utf8Length += ((0x7F - c) >>> 31);
                i++;
                continue;
            }
            int len2 = sequence.length();
            for (; i < len2; i++) {
                char c2 = sequence.charAt(i);
                if (c2 < 0x800) {
                    slowPathLength += ((0x7F - c2) >>> 31);
                } else {
                    // Each char from 0x800 up adds 2 to the base count of 1, giving 3 bytes; for
                    // example '€' gives 3. A valid surrogate pair adds 2 and its two chars add 2
                    // more, giving 4.
                    slowPathLength += 2;
                    if ((0xD800 <= c2 && c2 <= 0xDFFF)) {
                        // Check that we have a well-formed surrogate pair
                        int cp = Character.codePointAt(sequence, i);
                        // A lone high or low surrogate returns itself from codePointAt, which is
                        // below 0x10000, so it is rejected. For a valid pair, the i++ skips the
                        // low half.
                        if (cp < 0x100_00) {
                            throw new UnpairedSurrogateException(i, len2);
                        }
                        i++;
                    }
                }
            }
            utf8Length += slowPathLength;
            break;
        }

        // The total overflowed int
        if (utf8Length < len) {
            // The total wraps to a negative or small value only past the int range, so adding 2^32
            // reports the true sum.
            long toUnsigned = utf8Length + 0x1_0000_0000L;
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + toUnsigned);
        }

        return utf8Length;
    }

    public static boolean isValidUtf8(byte[] bytes, int index, int limit) {
        // The processor reports 0 for well-formed input, and any other value counts as invalid. It
        // takes the index and limit before the byte array.
        return processor.validate(index, limit, bytes) == 0;
    }
}
