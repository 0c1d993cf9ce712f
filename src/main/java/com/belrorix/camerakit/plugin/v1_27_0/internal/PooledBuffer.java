/*
 * Pairs a ByteBuffer with the recorder source that owns it, so that releasing the handle clears
 * the buffer and returns this handle to that source's buffer pool.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PooledBuffer implements BufferHandle {

    public final ByteBuffer buffer;
    public final AudioRecorderSource pool;

    public PooledBuffer(AudioRecorderSource pool, ByteBuffer buffer) {
        Preconditions3.checkNotNullParameter(buffer, "byteBuffer");
        this.pool = pool;
        this.buffer = buffer;
    }

    @Override
    public final void release() {
        try {
            ((Buffer) buffer).clear();
            pool.bufferPool.release(this);
        } catch (Exception e) {
            MediaLogger logger = pool.messageLogger;
            BufferReleaseErrorMessage message = BufferReleaseErrorMessage.INSTANCE;
            logger.getClass();
            Preconditions3.checkNotNullParameter(e, "throwable");
            Preconditions3.checkNotNullParameter(message, "message");
        }
    }

    @Override
    public final ByteBuffer buffer() {
        return buffer;
    }
}
