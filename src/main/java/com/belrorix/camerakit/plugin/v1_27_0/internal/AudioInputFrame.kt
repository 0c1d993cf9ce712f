/*
 * Carries one chunk of audio samples as a mutable count and byte buffer; recycle returns the frame
 * to a shared pool for reuse.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal

import com.belrorix.camerakit.AudioProcessor

internal class AudioInputFrame : AudioProcessor.Input.Frame {
    override var samplesCount: Int = 0
    override var buffer: ByteArray = ByteUtils.EMPTY_BYTES

    override fun recycle() {
        AudioRecordFactory.BUFFER_POOL.release(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AudioInputFrame
        if (!buffer.contentEquals(other.buffer)) return false
        return samplesCount == other.samplesCount
    }

    /**
     * Uses contentHashCode to agree with the contentEquals comparison in equals.
     */
    override fun hashCode(): Int =
        buffer.contentHashCode() * 31 + samplesCount
}
