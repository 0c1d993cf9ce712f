package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Declares no members beyond what it inherits from zh5.
 */
public abstract class AbstractSizedSink extends zh5 {
}
