package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

public interface MessageCodec {

    /**
     * Parses a message from the given bytes.
     */
    Object parseFrom(byte[] bytes);

    /**
     * Writes a message to the given sink.
     */
    void writeTo(Object message, ByteSink os) throws IOException;
}
