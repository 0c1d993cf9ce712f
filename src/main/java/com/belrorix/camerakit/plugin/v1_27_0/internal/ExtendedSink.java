package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Declares no members beyond those of SinkStream.
 */
public interface ExtendedSink extends SinkStream {

}
