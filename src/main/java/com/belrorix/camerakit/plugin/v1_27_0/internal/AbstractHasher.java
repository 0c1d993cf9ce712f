package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Base of the streaming hashers: sinks that take the bytes to hash in blocks.
 */
public abstract class AbstractHasher implements ByteSink2 {
}
