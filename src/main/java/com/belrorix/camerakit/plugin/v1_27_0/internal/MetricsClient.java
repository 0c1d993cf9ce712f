package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Receives the metrics that media use cases build.
 */
public interface MetricsClient {
}
