package com.belrorix.camerakit.metrics

import com.belrorix.camerakit.common.Consumer

/**
 * A source of encoded metric events; each event is handed to [observer] as bytes.
 */
interface BinaryEventSource {
    var observer: Consumer<ByteArray>
}
