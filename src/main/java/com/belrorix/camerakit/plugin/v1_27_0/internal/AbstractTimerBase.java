package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Abstract subclass of BaseMessage10 with no members of its own.
 */
public abstract class AbstractTimerBase extends BaseMessage10 {
}
