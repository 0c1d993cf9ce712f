package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * What processing one bitmap through the lens core gave.
 */
public abstract class ProcessingResult {
}
