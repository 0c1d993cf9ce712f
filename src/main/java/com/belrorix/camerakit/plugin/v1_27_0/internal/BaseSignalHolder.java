package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A BaseMessage10 subtype that declares no members of its own.
 */
public abstract class BaseSignalHolder extends BaseMessage10 {
}
