/*
 * Contract for a sink supporting flush, skipping to a position, buffered reads and readiness
 * checks.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface AudioSink {
    void flush();

    int skip(long positionUs);

    int read(InputBuffer inputBuffer, ReadOptions readOptions, int readFlags);

    boolean isReady();
}
