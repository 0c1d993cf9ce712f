package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import kotlin.jvm.functions.Function0;

/**
 * Makes the handle of the shared silent buffer; releasing it only rewinds it for the next use.
 */
public final class DirectBufferFactory implements Function0<Object> {
    public final ByteBuffer buffer;

    public DirectBufferFactory(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final Object invoke() {
        return new BufferHandle() {
            @Override
            public ByteBuffer buffer() {
                return buffer;
            }

            @Override
            public void release() {
                ((Buffer) buffer).clear();
            }
        };
    }
}
