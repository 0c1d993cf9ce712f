/*
 * Reads exactly length bytes from a Task2 input into a ByteBuffer target by narrowing the buffer's
 * limit for the duration of the read.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.nio.ByteBuffer;

public final class ByteBufferReader implements FrameListenerExtension {

    @Override
    public final int readValue(Task2 extendedInput, int length, Object target, int index) {
        ByteBuffer byteBuffer = (ByteBuffer) target;
        int limit = byteBuffer.limit();
        // Capping the limit at position + length keeps readFrom from writing more than length
        // bytes. The original limit is restored right after.
        byteBuffer.limit(byteBuffer.position() + length);
        extendedInput.readFrom(byteBuffer);
        byteBuffer.limit(limit);
        return 0;
    }
}
