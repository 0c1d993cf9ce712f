/*
 * Checked exception for a failed audio track write. Its message joins a fixed prefix with the raw
 * write result, and it carries the recoverable flag and the audio format for whoever handles it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AudioTrackWriteException extends Exception {
    public final boolean recoverable;
    public final Format audioFormat;

    public AudioTrackWriteException(
        int writeResult,
        Format audioFormat,
        boolean recoverable
    ) {
        super(ConcatenatedKeys.concatKey(
            "AudioTrack write failed: ",
            writeResult
        ));
        this.recoverable = recoverable;
        this.audioFormat = audioFormat;
    }
}
