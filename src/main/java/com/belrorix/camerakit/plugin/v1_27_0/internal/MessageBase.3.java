package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Declares no members of its own beyond those of BaseMessage10.
 */
public abstract class MessageBase extends BaseMessage10 {
}
