package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Closeable;
import java.io.Flushable;

/**
 * Only flush declares StreamException. close declares no checked exception.
 */
public interface SinkStream extends Closeable, Flushable {
    void write(Buffer2 buffer, long j);

    TimeoutPolicy timeout();

    @Override
    void close();

    @Override
    void flush() throws StreamException;
}
