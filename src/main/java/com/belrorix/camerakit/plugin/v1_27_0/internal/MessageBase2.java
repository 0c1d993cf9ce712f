package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Abstract BaseMessage10 subclass with an empty body.
 */
public abstract class MessageBase2 extends BaseMessage10 {
}
