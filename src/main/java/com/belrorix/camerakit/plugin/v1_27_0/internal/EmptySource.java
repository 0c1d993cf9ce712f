/*
 * Source that is always exhausted: read returns -1 without touching the sink, there is no timeout,
 * and close does nothing.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EmptySource implements Source3 {
    @Override
    public final long read(Buffer3 sink, long byteCount) {
        return -1L;
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void close() {}
}
