package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Adds nothing to BaseMessage10; it exists only as a distinct type.
 */
public abstract class AbstractTask4 extends BaseMessage10 {
}
