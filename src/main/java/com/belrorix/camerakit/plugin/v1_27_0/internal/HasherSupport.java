package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Base of the hashers: sinks that take the bytes to hash.
 */
public abstract class HasherSupport extends AbstractByteSink {
}
