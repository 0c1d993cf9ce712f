package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Receives what a message reader produces: decoded streams, errors, bytes read and the end.
 */
public interface TransportListener {
    void drainStreams(InputStreamSource inputStreamSource);

    void onError(Throwable throwable);

    void onProgress(int progress);

    void onComplete(boolean success);
}
