package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Abstract base that adds nothing to GeneratedMessage.
 */
public abstract class BaseGeneratedMessage extends GeneratedMessage {}
