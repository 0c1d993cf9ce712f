package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Stream callbacks and setters. requestMessages takes how many messages to request.
 */
public interface Channel extends StreamSink {
    void onReady();

    void onError(ErrorInfo2 error);

    void setMetadata(ToStringHelper metadata);

    void setListener(ClientStreamListener listener);

    void requestMessages(int count);

    void setReady(boolean ready);

    void setFlag(Flags flag);

    void setMaxSize(int maxSize);

    void onMessage(String message);

    void setStatus(Status status);
}
