package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Has no members beyond what BaseMessage10 provides.
 */
public abstract class BaseCompletionSource extends BaseMessage10 {
}
