package com.belrorix.camerakit

import com.belrorix.camerakit.common.Consumer
import java.io.Closeable

/**
 * An [AudioProcessor] reads PCM audio frames from a connected [Input].
 */
interface AudioProcessor : Processor {

    /**
     * Source of 16-bit PCM audio frames.
     */
    interface Input {

        /**
         * One block of 16-bit PCM samples; [buffer] holds 2 bytes per sample.
         */
        interface Frame {
            val buffer: ByteArray
            val samplesCount: Int

            /**
             * Hands the frame back to its owner once it has been read.
             */
            fun recycle()
        }

        val sampleRate: Int
        val channels: Int
        val bufferSize: Int

        /**
         * Subscribes to the frames; closing the result stops delivery.
         */
        fun subscribeTo(onFrameAvailable: Consumer<Frame>): Closeable
    }

    /**
     * Connects an [Input] and returns a [Closeable] that disconnects it.
     */
    fun connectInput(input: Input): Closeable
}
