package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The shared metrics client; metrics handed to it are not sent anywhere.
 */
public final class GrapheneMetrics implements MetricsClient {
    public static final GrapheneMetrics INSTANCE = new GrapheneMetrics();

    private GrapheneMetrics() {
    }
}
