/*
 * TrackRendererBase configured from a TaskConfig, with maxAttempts passed into its
 * ConfigSlotSupplier.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ThrottledRetryTask extends TrackRendererBase {

    public ThrottledRetryTask(TaskConfig config, int maxAttempts, long initialDelay, long maxDelay) {
        // The capacity is raised to at least 6; for example, 4 becomes 6 and 10 stays 10.
        super(config::supply, new ConfigSlotSupplier(config, maxAttempts), config.getName(), config.handler, initialDelay, maxDelay, config.getExecutor(), Math.max(6, config.capacity));
    }

}
