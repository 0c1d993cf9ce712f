package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Declares no members of its own beyond GeneratedMessage.
 */
public abstract class AbstractBaseSource extends GeneratedMessage {
}
