package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Adds nothing to BaseMessage10; it only serves as a shared base type.
 */
public abstract class ProtoMessageBase extends BaseMessage10 {
}
