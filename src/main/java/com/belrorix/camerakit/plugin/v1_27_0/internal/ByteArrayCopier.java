/*
 * Copies length bytes starting at startIndex; for example, start 2 and length 3 yields bytes 2 to
 * 4.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;

public final class ByteArrayCopier implements ByteRangeCopier {
    @Override
    public final byte[] copyRange(byte[] bytes, int startIndex, int length) {
        return Arrays.copyOfRange(bytes, startIndex, length + startIndex);
    }
}
