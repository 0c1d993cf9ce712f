/*
 * Metadata key that converts ASCII header values to and from bytes by passing them through the
 * given marshaller as US-ASCII strings.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Serializable;

/**
 * Metadata key for ASCII headers whose values are converted with a marshaller.
 */
public final class BinaryMetadataKey extends Key {
    public final Marshaller marshaller;

    public BinaryMetadataKey(String name, Marshaller marshaller) {
        super(name, false, marshaller);
        // Any name ending in "-bin" is rejected, so this key only serves text headers.
        Checks.checkArgument(!name.endsWith("-bin"),
                "ASCII header is named %s.  Only binary headers may end with %s",
                name, "-bin");
        this.marshaller = Checks.checkNotNull(marshaller, "marshaller");
    }

    @Override
    public final Object parseBytes(byte[] serialized) {
        // Bytes outside US-ASCII become replacement characters before the marshaller sees them.
        return marshaller.decode(new String(serialized, java.nio.charset.StandardCharsets.US_ASCII));
    }

    @Override
    public final byte[] toBytes(Serializable value) {
        return marshaller.encode(value).getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    }
}
