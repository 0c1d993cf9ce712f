package com.belrorix.camerakit.metrics

/**
 * Encoded operational metric events that an extension reports with the session's own metrics.
 */
interface ExtensionOperationalMetricBinaryEventSource {

    /**
     * Offered to extensions by the session.
     */
    interface Factory
}
