package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Abstract base that adds nothing to BaseMessage10.
 */
public abstract class BaseGeneratedMessage extends BaseMessage10 {}
