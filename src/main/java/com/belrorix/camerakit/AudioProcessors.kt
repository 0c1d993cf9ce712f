@file:JvmName("AudioProcessors")

package com.belrorix.camerakit

/**
 * Wraps [buffer] as a frame of [samplesCount] samples. The buffer is not copied, so the frame is
 * valid only until the caller refills it.
 */
fun inputFrameFrom(buffer: ByteArray, samplesCount: Int): AudioProcessor.Input.Frame =
    object : AudioProcessor.Input.Frame {
        override val buffer: ByteArray = buffer
        override val samplesCount: Int = samplesCount
        override fun recycle() = Unit
    }
