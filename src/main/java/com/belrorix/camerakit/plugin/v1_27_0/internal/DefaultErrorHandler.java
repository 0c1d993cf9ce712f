package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Logs an error of a lens asset request and lets the other requests go on.
 */
public final class DefaultErrorHandler implements ErrorConsumer2 {
    public static final DefaultErrorHandler INSTANCE = new DefaultErrorHandler();

    @Override
    public final void accept(Object error) {
        AbuseMonitoringLogger.dispatcher.debug("LensAssets", "Request failed: " + error);
    }
}
