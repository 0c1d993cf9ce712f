/*
 * Per-type operations on message objects passed in as arguments: equality, hashing, and merging
 * from another message, a byte range or a WireReader. It also covers writing, sizing, making
 * immutable and initialization checks, plus access to the default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

public interface MessageAdapter {
    BaseMessage10 defaultInstance();

    boolean isInitialized(Object message);

    int computeHashCode(Object message);

    void mergeFrom(Object message, Object other);

    void makeImmutable(Object message);

    void mergeFromBytes(Object message, byte[] data, int position, int limit, DecodeState state);

    boolean equalsMessage(Object message, Object other);

    void mergeFromReader(Object message, WireReader reader, SharedEmptyRegistry extensions);

    void writeTo(Object message, CodedOutputStreamWriter writer) throws IOException;

    int getSerializedSize(Object message);
}
