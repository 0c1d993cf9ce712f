/*
 * Encodes only the code field of an ErrorInfo2, and rebuilds an ErrorInfo2 through its fromBytes
 * factory.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Serializable;

public final class SerializationCodec implements ObjectSerializer {

    @Override
    public final byte[] serialize(Serializable data) {
        // Input that is not an ErrorInfo2 throws ClassCastException.
        return Serializer.encode(((ErrorInfo2) (Object) data).code);
    }

    @Override
    public final Object deserialize(byte[] bytes) {
        return ErrorInfo2.fromBytes(bytes);
    }
}
