package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Closeable;
import java.io.Flushable;

/**
 * Only flush declares IOException. close declares no checked exception.
 */
public interface SinkStream extends Closeable, Flushable {
    void write(Buffer3 buffer, long j);

    Timeout timeout();

    @Override
    void close();

    @Override
    void flush() throws java.io.IOException;
}
