/*
 * Closeable source read into a Buffer3 with a byte count, returning a long, and exposing a
 * Timeout.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Closeable;

public interface Source3 extends Closeable {
    long read(Buffer3 sink, long byteCount);

    Timeout timeout();
}
