package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A GeneratedMessage subtype that declares no members of its own.
 */
public abstract class BaseSignalHolder extends GeneratedMessage {
}
