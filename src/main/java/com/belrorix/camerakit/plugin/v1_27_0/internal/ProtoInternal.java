/*
 * Shared UTF-8 charset and empty byte array, plus a helper that decodes bytes as UTF-8.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.nio.charset.Charset;

/**
 * Constants and helpers shared by the message runtime.
 */
public final class ProtoInternal {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    private ProtoInternal() {
    }

    public static String toStringUtf8(byte[] bytes) {
        // Malformed bytes become replacement characters rather than errors.
        return new String(bytes, UTF_8);
    }
}
