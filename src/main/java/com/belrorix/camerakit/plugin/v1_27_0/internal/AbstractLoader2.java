package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Empty subclass of GeneratedMessage with no members of its own.
 */
public abstract class AbstractLoader2 extends GeneratedMessage {
}
