package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.nio.ByteBuffer;

/**
 * A camera frame in NV21 layout (a full-size Y plane followed by interleaved V/U at half size).
 */
public final class Nv21Frame {
    public final ByteBuffer buffer;
    public final int width;
    public final int height;

    public Nv21Frame(ByteBuffer buffer, int width, int height) {
        this.buffer = buffer;
        this.width = width;
        this.height = height;
    }

    public final ByteBuffer getBuffer() {
        return buffer;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }
}
