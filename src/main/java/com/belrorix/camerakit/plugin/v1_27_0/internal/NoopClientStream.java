/*
 * Client stream whose methods do nothing: writes, requests, settings and cancellation are ignored,
 * isReady returns false, and a timeout insight gets only the entry noop. The shared INSTANCE can
 * be given where a stream object is required and nothing is to be sent.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.InputStream;

public class NoopClientStream implements Channel {
    public static final NoopClientStream INSTANCE = new NoopClientStream();

    @Override
    public final void halfClose() {
    }

    @Override
    public final void close() {
    }

    @Override
    public final void cancel(ErrorInfo2 status) {
    }

    @Override
    public void appendTimeoutInsight(ToStringHelper insight) {
        // The only method with a visible effect: it appends noop to the insight's entries.
        insight.entries.add("noop");
    }

    @Override
    public void start(ClientStreamListener listener) {
    }

    @Override
    public final void request(int numMessages) {
    }

    @Override
    public final void flush() {
    }

    public final void setMessageCompression(boolean enable) {
    }

    @Override
    public final void setFullStreamDecompression(boolean fullStreamDecompression) {
    }

    @Override
    public final void setDeadline(Deadline deadline) {
    }

    @Override
    public final void setMaxInboundMessageSize(int maxSize) {
    }

    @Override
    public final boolean isReady() {
        // Reports not ready every time.
        return false;
    }

    @Override
    public final void setMaxOutboundMessageSize(int maxSize) {
    }

    @Override
    public final void setAuthority(String authority) {
    }

    @Override
    public final void setDecompressorRegistry(MessageEncoding decompressorRegistry) {
    }

    @Override
    public final void writeHeaders(StreamFactory compressor) {
    }

    @Override
    public final void writeMessage(InputStream message) {
    }
}
