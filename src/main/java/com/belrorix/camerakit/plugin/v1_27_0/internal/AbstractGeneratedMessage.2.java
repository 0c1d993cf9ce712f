package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Adds nothing to BaseMessage10; it serves as a shared supertype.
 */
public abstract class AbstractGeneratedMessage extends BaseMessage10 {}
