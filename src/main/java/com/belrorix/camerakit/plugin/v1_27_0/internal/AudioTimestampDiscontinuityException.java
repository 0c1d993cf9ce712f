/*
 * Checked exception for an audio timestamp that differs from the expected one, carrying both
 * microsecond values in its message.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AudioTimestampDiscontinuityException extends Exception {

  public AudioTimestampDiscontinuityException(long actualAudioTimestampUs, long expectedAudioTimestampUs) {
    super(
        "Unexpected audio track timestamp discontinuity: expected "
            + expectedAudioTimestampUs
            + ", got "
            + actualAudioTimestampUs);
  }
}
