/*
 * Sample source that never yields data: it always reports ready, never throws, skips nothing, and
 * each read sets options.flags to 4 and returns -4.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EmptySampleStream implements AudioSink {
    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void maybeThrowError() {
    }

    @Override
    public final int skipData(long positionUs) {
        return 0;
    }

    @Override
    public final int readData(FormatHolder formatHolder, ReadOptions options, int readFlags) {
        options.flags = 4;
        return -4;
    }
}
