package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A failure of the platform audio recorder.
 */
public final class AudioRecorderException extends Exception {
    public final String details;

    /** mask tells which of cause (2) and details (4) were left out. */
    public AudioRecorderException(String message, Throwable cause, String details, int mask) {
        super(message, (mask & 2) != 0 ? null : cause);
        this.details = (mask & 4) != 0 ? null : details;
    }
}
