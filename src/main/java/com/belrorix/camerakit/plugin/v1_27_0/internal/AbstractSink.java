package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Adds no members to GeneratedMessage; everything comes from it.
 */
public abstract class AbstractSink extends GeneratedMessage {
}
