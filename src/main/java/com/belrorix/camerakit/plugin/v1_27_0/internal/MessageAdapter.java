package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

public interface MessageAdapter {
    GeneratedMessage newInstance();

    boolean isInitialized(Object message);

    int hashCode(Object message);

    void mergeFrom(Object message, Object other);

    void makeImmutable(Object message);

    void mergeFrom(Object message, byte[] data, int position, int limit, DecodeState state) throws InvalidMessageException;

    boolean equals(Object message, Object other);

    void mergeFrom(Object message, MessageReader reader, ExtensionLookup extensions);

    void writeTo(Object message, MessageWriter writer) throws IOException;

    int getSerializedSize(Object message);
}
