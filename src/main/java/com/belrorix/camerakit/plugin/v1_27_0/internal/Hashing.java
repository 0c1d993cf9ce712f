package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Hashing helpers of the protocol buffer lists.
 */
public final class Hashing {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    /** The hash of a long: its two halves XORed, as Long.hashCode gives it. */
    public static int hashLong(long value) {
        return Long.hashCode(value);
    }
}
