package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A client stream: the setters that apply before start, start with the listener that hears of
 * it, half-close and cancel.
 */
public interface Channel extends StreamSink {
    void halfClose();

    void cancel(ErrorInfo2 status);

    void appendTimeoutInsight(ToStringHelper insight);

    void start(ClientStreamListener listener);

    void setMaxInboundMessageSize(int maxSize);

    void setFullStreamDecompression(boolean fullStreamDecompression);

    void setDecompressorRegistry(MessageEncoding decompressorRegistry);

    void setMaxOutboundMessageSize(int maxSize);

    void setAuthority(String authority);

    void setDeadline(Deadline deadline);
}
