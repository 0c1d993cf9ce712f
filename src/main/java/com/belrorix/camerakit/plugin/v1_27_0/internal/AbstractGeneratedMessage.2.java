package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Adds nothing to GeneratedMessage; it serves as a shared supertype.
 */
public abstract class AbstractGeneratedMessage extends GeneratedMessage {}
