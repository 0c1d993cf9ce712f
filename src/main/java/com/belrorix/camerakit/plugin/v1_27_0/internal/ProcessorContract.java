package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Declares no methods, so implementing it imposes no obligations.
 */
public interface ProcessorContract {
}
