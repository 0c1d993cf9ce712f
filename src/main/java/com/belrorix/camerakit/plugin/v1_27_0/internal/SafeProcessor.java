package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * UTF-8 checks over plain array reads.
 */
public final class SafeProcessor extends Processor {
}
