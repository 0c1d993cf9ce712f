package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Message base with no members of its own.
 */
public abstract class AbstractEventSource4 extends BaseMessage10 {
}
