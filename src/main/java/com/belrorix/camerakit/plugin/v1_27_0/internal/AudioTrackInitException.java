/*
 * Exception for a failed audio track initialization. Its message is built from the state, sample
 * rate, channel config and encoding, and it keeps the Format and a recoverable flag.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AudioTrackInitException extends Exception {

    /**
     * Whether the failure is marked as recoverable.
     */
    public final boolean recoverable;
    public final Format config;

    public AudioTrackInitException(final int state, final int sampleRate, final int channelConfig,
                            final int encoding, final Format config, final boolean recoverable, final RuntimeException cause) {
        // With state 1, rate 48000, channel config 4, encoding 2 and recoverable true, the message
        // reads "AudioTrack init failed 1 Config(48000, 4, 2) (recoverable)".
        super("AudioTrack init failed " + state + " Config(" + sampleRate + ", " + channelConfig
                + ", " + encoding + ")" + (recoverable ? " (recoverable)" : ""), cause);
        this.recoverable = recoverable;
        this.config = config;
    }
}
