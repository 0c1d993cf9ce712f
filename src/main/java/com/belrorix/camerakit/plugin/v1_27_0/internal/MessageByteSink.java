package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

/**
 * Destination of encoded message bytes.
 */
public abstract class MessageByteSink {
    public abstract void writeArray(byte[] value, int offset, int length) throws IOException;
}
