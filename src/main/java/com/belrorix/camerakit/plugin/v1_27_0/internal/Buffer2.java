package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Maps times in a media stream to byte positions to seek to.
 */
public interface Buffer2 {
    boolean isSeekable();

    /** Duration in microseconds, or -9223372036854775807 where unknown. */
    long getDurationUs();

    /** The seek points for timeUs; both are the same where there is only one. */
    SeekPoints getSeekPoints(long timeUs);
}
