/*
 * Passes byte arrays through unchanged: serialize casts the value to byte[], and deserialize
 * returns the given array itself.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Serializable;

public final class ByteArrayCodec implements MediaSource {
    @Override
    public final byte[] serialize(Serializable serializable) {
        return (byte[]) serializable;
    }

    @Override
    public final Object deserialize(byte[] bArr) {
        return bArr;
    }
}
