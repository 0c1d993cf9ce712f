package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Declares no members beyond those of SinkBase.
 */
public interface ExtendedSink extends SinkBase {

}
