package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Declares no members; all behaviour comes from GeneratedMessage.
 */
public abstract class AbstractCodecTask extends GeneratedMessage {}
