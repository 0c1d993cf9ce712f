package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Declares nothing of its own; everything comes from GeneratedMessage.
 */
public abstract class AbstractMediaSink extends GeneratedMessage {
}
