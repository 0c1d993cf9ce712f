package com.belrorix.camerakit.metrics

import com.belrorix.camerakit.common.Consumer

/**
 * Offered to extensions: encoded business events handed to [consumer] are reported with the
 * session's own metrics.
 */
class ExtensionBusinessMetricBinaryEventSource(val consumer: Consumer<ByteArray>)
