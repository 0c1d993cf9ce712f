/*
 * Forwards every HTTP/2 frame-writing call unchanged to a delegate writer, and first bumps the
 * connection's writeCount for settings, stream-reset and some ping frames. Other frames pass
 * through without touching the counter. The connection and delegate are fixed at construction and
 * shared by all calls.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;
import java.util.List;

public final class CountingFrameWriter implements FrameWriter {
    public final Http2Connection2 connection;
    public final FrameWriter delegate;

    public CountingFrameWriter(Http2Connection2 connection, TransportSource transportSource) {
        this.connection = connection;
        // The delegate must not be null; the transport source is used directly as the frame writer
        // it wraps.
        this.delegate = (FrameWriter) Checks.checkNotNull(transportSource, "delegate");
    }

    @Override
    public final int maxDataLength() {
        return this.delegate.maxDataLength();
    }

    @Override
    public final void connectionPreface() throws IOException {
        this.delegate.connectionPreface();
    }

    @Override
    public final void ackSettings(IndexedValues smallIntArray) throws IOException {
        this.delegate.ackSettings(smallIntArray);
    }

    @Override
    public final void flush() {
        this.delegate.flush();
    }

    @Override
    public final void settings(IndexedValues smallIntArray) throws IOException {
        Http2Connection2 http2Connection = this.connection;
        // Counts the write before it is made, so the counter goes up even if the delegate then
        // throws.
        http2Connection.writeCount++;
        this.delegate.settings(smallIntArray);
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final void data(boolean outFinished, int streamId, Buffer3 source, int byteCount) throws IOException {
        this.delegate.data(outFinished, streamId, source, byteCount);
    }

    @Override
    public final void headers(boolean outFinished, int streamId, List headerBlock) throws IOException {
        this.delegate.headers(outFinished, streamId, headerBlock);
    }

    @Override
    public final void goAway(ErrorCode errorCode, byte[] debugData) throws IOException {
        this.delegate.goAway(errorCode, debugData);
    }

    @Override
    public final void rstStream(int streamId, ErrorCode errorCode) throws IOException {
        Http2Connection2 http2Connection = this.connection;
        // Resets are counted in the same way as settings frames.
        http2Connection.writeCount++;
        this.delegate.rstStream(streamId, errorCode);
    }

    @Override
    public final void ping(int reply, int payload1, boolean z) throws IOException {
        // Only pings whose third argument is true are counted; the others go straight to the
        // delegate.
        if (z) {
            Http2Connection2 http2Connection = this.connection;
            http2Connection.writeCount++;
        }
        this.delegate.ping(reply, payload1, z);
    }

    @Override
    public final void windowUpdate(int streamId, long windowSizeIncrement) throws IOException {
        this.delegate.windowUpdate(streamId, windowSizeIncrement);
    }
}
