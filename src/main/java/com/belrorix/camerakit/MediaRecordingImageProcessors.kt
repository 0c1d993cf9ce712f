@file:JvmName("MediaRecordingImageProcessors")

package com.belrorix.camerakit

import com.belrorix.camerakit.plugin.v1_27_0.internal.RecordingUtils

import java.io.Closeable
import java.io.File

/**
 * Utility to wire together an [ImageProcessor] instance with a target output [file] that must be recorded into.
 * Requires target desired width and height of the [file].
 *
 * @param file a target file where video must be recorded into.
 * @param width desired width for the output file, must be greater than 0.
 * @param height desired height for the output file, must be greater than 0.
 * @param audio optionally enables audio recording, `false` by default.
 *
 * @returns [Closeable] that must be used to disconnect the recording later on.
 */
@JvmOverloads
public fun <P : ImageProcessor> P.connectOutput(
    file: File,
    width: Int,
    height: Int,
    audio: Boolean = false
): Closeable {
    // Both checks run before anything is connected. A zero or negative size throws
    // IllegalArgumentException and leaves no recording wired up.
    require(width > 0) { "Expected width to be greater than 0 but got: $width" }
    require(height > 0) { "Expected height to be greater than 0 but got: $height" }
    return RecordingUtils.startVideoRecording(this, file, width, height, audio)
}
