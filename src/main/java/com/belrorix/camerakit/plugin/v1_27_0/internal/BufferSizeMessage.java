/*
 * A no-argument function that formats the AudioRecord minimum buffer size and the requested size
 * into one log line, so the string is built only when invoke is called.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class BufferSizeMessage extends LambdaBase implements NullaryFunction {
    public final int minBufferSize;
    public final int requestedSize;

    public BufferSizeMessage(int minBufferSize, int requestedSize) {
        super(0);
        this.minBufferSize = minBufferSize;
        this.requestedSize = requestedSize;
    }

    @Override
    public final Object invoke() {
        // With minBufferSize 3840 and requestedSize 4096 this yields "AudioRecord minBufferSize:
        // 3840, requested: 4096".
        return "AudioRecord minBufferSize: " + minBufferSize + ", requested: " + requestedSize;
    }
}
