/*
 * Exposes a message as an InputStream and serializes it only when it is first read. The stream is
 * in one of three states: it holds the message in source, holds its bytes in buffer, or is
 * exhausted with both null. Reads move it from the message state to the byte state. A bulk read
 * that can take the whole message writes it straight into the caller's array and goes directly to
 * exhausted.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Logger;

public final class LazyProtoInputStream extends InputStream implements Marker28, InternalMarker {
    public ByteArrayInputStream buffer;
    public final MessageParser encoder;
    public LiteMessage source;

    public LazyProtoInputStream(LiteMessage messageLite, MessageParser messageParser) {
        this.source = messageLite;
        this.encoder = messageParser;
    }

    public final int available() {
        LiteMessage messageLite = this.source;
        if (messageLite != null) {
            // While the message is unread, the full serialized size is reported.
            return messageLite.getSerializedSize(null);
        }
        ByteArrayInputStream byteArrayInputStream = this.buffer;
        if (byteArrayInputStream != null) {
            return byteArrayInputStream.available();
        }
        return 0;
    }

    public final int read() {
        LiteMessage messageLite = this.source;
        if (messageLite != null) {
            // A single-byte read serializes the whole message into the buffer first.
            this.buffer = new ByteArrayInputStream(messageLite.toByteArray());
            this.source = null;
        }
        ByteArrayInputStream byteArrayInputStream = this.buffer;
        if (byteArrayInputStream != null) {
            return byteArrayInputStream.read();
        }
        return -1;
    }

    public final int read(byte[] bArr, int i, int i2) throws IOException {
        LiteMessage messageLite = this.source;
        if (messageLite != null) {
            int size = messageLite.getSerializedSize(null);
            // An empty message ends the stream at once.
            if (size == 0) {
                this.source = null;
                this.buffer = null;
                return -1;
            } else if (i2 >= size) {
                Logger logger = CodedOutputStream.logger;
                // Serialize the whole message straight into the caller's array.
                ArrayOutputWriter stream = new ArrayOutputWriter(bArr, i, size);
                this.source.writeTo(stream);
                // The writer must fill exactly size bytes, and any shortfall throws.
                if (stream.spaceLeft() == 0) {
                    this.source = null;
                    this.buffer = null;
                    return size;
                }
                throw new IllegalStateException("Did not write as much data as expected.");
            } else {
                // When the request is smaller than the message, the message is buffered and the
                // read below returns only part of it.
                this.buffer = new ByteArrayInputStream(this.source.toByteArray());
                this.source = null;
            }
        }
        ByteArrayInputStream byteArrayInputStream = this.buffer;
        if (byteArrayInputStream != null) {
            return byteArrayInputStream.read(bArr, i, i2);
        }
        return -1;
    }
}
