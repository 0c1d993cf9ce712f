package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Declares nothing of its own; everything comes from BaseMessage10.
 */
public abstract class AbstractResponseSink extends BaseMessage10 {
}
