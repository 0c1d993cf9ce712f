/*
 * Holds a shared empty byte string and reads the rest of a buffer source as text in a given
 * charset.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.nio.charset.Charset;

public abstract class ByteStrings2 {
    public static final ArrayByteString EMPTY = new ByteStringSlice(new byte[0], 0, 0);

    public static String readString(BufferSource source, Charset charset) {
        Checks.checkNotNull(charset, "charset");
        // The array is sized to exactly what is left in the source, so a source with zero bytes
        // left gives an empty string.
        int bytesRemaining = source.bytesRemaining();
        byte[] bArr = new byte[bytesRemaining];
        source.readFully(bArr, 0, bytesRemaining);
        return new String(bArr, charset);
    }

}
