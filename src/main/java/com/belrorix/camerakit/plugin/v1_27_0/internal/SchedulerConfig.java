/*
 * Holder for a retry count, a timeout in seconds and a cache flag; the constructor takes them in
 * that order.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SchedulerConfig {
    public final boolean cacheEnabled;
    public final int retryCount;
    public final int timeoutSeconds;

    public SchedulerConfig(int retryCount, int timeoutSeconds, boolean cacheEnabled) {
        this.retryCount = retryCount;
        this.cacheEnabled = cacheEnabled;
        this.timeoutSeconds = timeoutSeconds;
    }
}
