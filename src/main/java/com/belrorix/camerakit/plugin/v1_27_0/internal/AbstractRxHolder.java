package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * ProtoMessage subclass with no members of its own.
 */
public abstract class AbstractRxHolder extends ProtoMessage {
}
