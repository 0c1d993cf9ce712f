package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * An empty subtype of GeneratedMessage, with no members of its own.
 */
public abstract class BaseSingleSource extends GeneratedMessage {
}
