package com.belrorix.camerakit.extension.profiling

import android.graphics.Bitmap
import android.media.Image
import com.belrorix.camerakit.ImageProcessor

/**
 * Extension point through which a session reports timing [Event]s. It is registered with the
 * extension registry only when an extension enabled its [Configuration].
 */
interface Profiler {

    /**
     * Offered to extensions before the session starts; the profiler runs only when enabled.
     */
    interface Configuration {
        val isEnabled: Boolean
    }

    /**
     * An event the session reports; [timestampMillis] is the wall time it was reported at.
     */
    sealed class Event(val timestampMillis: Long) {

        sealed class Lenses(val lensId: String, timestampMillis: Long) : Event(timestampMillis) {

            class FirstFrameProcessed(lensId: String, val latencyMillis: Long, timestampMillis: Long) :
                Lenses(lensId, timestampMillis)

            class EstimatedMemoryUsageChanged(lensId: String, val memoryUsage: Int, timestampMillis: Long) :
                Lenses(lensId, timestampMillis)
        }

        sealed class ImageFrameProcessed(val processingMillis: Long, timestampMillis: Long) : Event(timestampMillis) {

            class WithBitmap(val bitmap: Bitmap, processingMillis: Long, timestampMillis: Long) :
                ImageFrameProcessed(processingMillis, timestampMillis)

            class WithImage(val image: Image, processingMillis: Long, timestampMillis: Long) :
                ImageFrameProcessed(processingMillis, timestampMillis)

            class WithInputFrame(val frame: ImageProcessor.Input.Frame, processingMillis: Long, timestampMillis: Long) :
                ImageFrameProcessed(processingMillis, timestampMillis)
        }
    }
}
