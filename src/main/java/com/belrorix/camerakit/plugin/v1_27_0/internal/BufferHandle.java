/*
 * Pairs access to a ByteBuffer with a release method that ends the handle's use.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.nio.ByteBuffer;

public interface BufferHandle {
    ByteBuffer buffer();

    void release();
}
