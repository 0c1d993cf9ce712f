package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Receives the events of one client stream: readiness, incoming messages, response headers and
 * the final status with trailers.
 */
public interface ClientStreamListener {
    void onReady();

    void messagesAvailable(InputStreamSource producer);

    void headersRead(Metadata headers);

    void closed(ErrorInfo2 status, ProcessingOutcome rpcProgress, Metadata trailers);
}
