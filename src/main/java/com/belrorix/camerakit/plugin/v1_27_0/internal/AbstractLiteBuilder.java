package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Adds nothing beyond BaseMessage10.
 */
public abstract class AbstractLiteBuilder extends BaseMessage10 {}
