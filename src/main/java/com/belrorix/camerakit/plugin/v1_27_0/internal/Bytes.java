/*
 * Wraps a copy of the given bytes in a ByteString2, so later writes to the caller's array do not
 * reach the result.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;

public abstract class Bytes {
    public static final ByteString2 wrap(byte... bArr) {
        Preconditions5.checkNotNullParameter(bArr, "data");
        byte[] bArrCopyOf = Arrays.copyOf(bArr, bArr.length);
        Preconditions5.checkNotNullExpressionValue(bArrCopyOf, "java.util.Arrays.copyOf(this, size)");
        return new ByteString2(bArrCopyOf);
    }
}
