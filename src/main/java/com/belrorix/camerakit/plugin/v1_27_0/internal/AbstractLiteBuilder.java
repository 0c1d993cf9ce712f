package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Adds nothing beyond GeneratedMessage.
 */
public abstract class AbstractLiteBuilder extends GeneratedMessage {}
