package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A use case's input sink and output stream.
 */
public interface ExtendedFrameSource {
    ErrorConsumer2 consumer();

    Observable2 stream();
}
