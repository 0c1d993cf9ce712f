package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A byte array of exactly the encoded size of a message, with a writer that fills it.
 */
public final class ByteBufferHolder {
    public final byte[] buffer;
    public final ArrayOutputWriter output;

    public ByteBufferHolder(int size) {
        this.buffer = new byte[size];
        this.output = MessageOutputWriter.newInstance(buffer);
    }
}
