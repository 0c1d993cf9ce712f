/*
 * Walks the range one character at a time. Each multi-byte lead is checked against the bytes left,
 * its continuation bytes, and the standard ranges that rule out overlong forms, surrogates and
 * values past U+10FFFF.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Checks byte ranges for well-formed UTF-8.
 */
public abstract class Processor {
    /**
     * Returns 0 when bytes[index, limit) is complete, well-formed UTF-8, and -1 otherwise.
     */
    public int validate(int index, int limit, byte[] bytes) {
        while (index < limit) {
            int byte1 = bytes[index++];
            if (byte1 >= 0) {
                continue;
            }
            if (byte1 < (byte) 0xE0) {
                // Two bytes; C0 and C1 would be overlong.
                if (index >= limit || byte1 < (byte) 0xC2 || bytes[index++] > (byte) 0xBF) {
                    return -1;
                }
            } else if (byte1 < (byte) 0xF0) {
                if (index >= limit - 1) {
                    return -1;
                }
                int byte2 = bytes[index++];
                if (byte2 > (byte) 0xBF
                        || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
                        || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0)
                        || bytes[index++] > (byte) 0xBF) {
                    return -1;
                }
            } else {
                if (index >= limit - 2) {
                    return -1;
                }
                int byte2 = bytes[index++];
                // Rejects overlong and too-large four-byte forms. With lead 0xF0, byte1 << 28 is
                // 0, and byte2 0x8F gives a sum of -1, so >> 30 is -1. With lead 0xF4, byte1 << 28
                // is 0x40000000, and byte2 0x90 keeps the sum at 0x40000000, so >> 30 is 1.
                if (byte2 > (byte) 0xBF
                        || (((byte1 << 28) + (byte2 - (byte) 0x90)) >> 30) != 0
                        || bytes[index++] > (byte) 0xBF
                        || bytes[index++] > (byte) 0xBF) {
                    return -1;
                }
            }
        }
        return 0;
    }
}
