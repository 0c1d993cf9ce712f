package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Abstract BaseMessage10 subtype that declares nothing itself.
 */
public abstract class MessageHolder extends BaseMessage10 {
}
