/*
 * Adapts a ByteSink to OutputStream by passing single bytes and array slices straight to the
 * sink's write, with offset and length unchanged.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.OutputStream;

public final class SinkOutputStream extends OutputStream {
    public final ByteSink sink;

    public SinkOutputStream(ByteSink sink) {
        this.sink = sink;
    }

    @Override
    public final void write(int b) {
        // Only the low eight bits of b survive the cast; for example, 0x1FF becomes the byte -1.
        byte[] bArr = {(byte) b};
        this.sink.write(bArr, 0, 1);
    }

    public SinkOutputStream(ByteSink sink, int i) {
        this(sink);
    }

    public final void write(byte[] bArr, int i, int i2) {
        this.sink.write(bArr, i, i2);
    }
}
