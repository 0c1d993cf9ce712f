package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Has no members beyond what GeneratedMessage provides.
 */
public abstract class BaseCompletionSource extends GeneratedMessage {
}
