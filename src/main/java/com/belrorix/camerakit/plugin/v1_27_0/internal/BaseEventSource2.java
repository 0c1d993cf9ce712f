package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A BaseMessage10 subtype that adds no members.
 */
public abstract class BaseEventSource2 extends BaseMessage10 {
}
