package com.belrorix.camerakit.metrics

import com.belrorix.camerakit.common.Consumer

/**
 * Offered to extensions: the session's operational metric events, encoded. Events are dropped
 * until an extension sets [observer].
 */
class OperationalMetricBinaryEventSource : BinaryEventSource {
    @Volatile
    override var observer: Consumer<ByteArray> = Consumer { }
}
