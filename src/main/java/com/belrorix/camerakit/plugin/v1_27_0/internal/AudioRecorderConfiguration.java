/*
 * Fixed audio capture settings (sample rate 44100 Hz, channel config 16, audio format 2) that are
 * checked at class load against lists of accepted values and used to turn a byte count into a
 * duration. The static initializer fills the three lists and then builds the single INSTANCE. The
 * constructor throws IllegalArgumentException if any fixed value is missing from its list, which
 * would make class initialization fail.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

/**
 * Configuration for audio recording: the PCM format used when capturing audio.
 */
public final class AudioRecorderConfiguration {
    public static final List SAMPLE_RATES_HZ;
    public static final List CHANNEL_CONFIGS;
    public static final List AUDIO_FORMATS;
    public static final AudioRecorderConfiguration INSTANCE;

    public AudioRecorderConfiguration() {
        boolean sampleRateSupported = SAMPLE_RATES_HZ.contains(44100);
        if (!sampleRateSupported) {
            throw new IllegalArgumentException(("Unsupported sample rate 44100").toString());
        }
        boolean channelSupported = CHANNEL_CONFIGS.contains(16);
        if (!channelSupported) {
            throw new IllegalArgumentException(("Unsupported channel config 16").toString());
        }
        boolean formatSupported = AUDIO_FORMATS.contains(2);
        if (!formatSupported) {
            throw new IllegalArgumentException(("Unsupported audio format 2").toString());
        }
    }

    /**
     * Multiplies in long before dividing by 88200 bytes per second, so large counts don't overflow
     * int; e.g. 4410 bytes gives 50000 µs, and 1 byte truncates to 11.
     */
    public final long bytesToMicros(int bytes) {
        return (long) (1000 * 1000) * (long) bytes / (long) (44100 * 2 * 1);
    }

    /**
     * Instances carry no state, so any two are equal and hashCode returns a constant.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AudioRecorderConfiguration)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 42380598;
    }

    @Override
    public final String toString() {
        return "AudioRecorderConfiguration(sampleRateInHz=" + 44100 + ", channelConfig=" + 16 + ", audioFormat=" + 2 + ')';
    }

    static {
        List listOf = ArrayUtils.asList(new Integer[]{Integer.valueOf(48000), Integer.valueOf(44100), Integer.valueOf(32000), Integer.valueOf(22050), Integer.valueOf(16000), Integer.valueOf(8000)});
        SAMPLE_RATES_HZ = listOf;
        listOf = ArrayUtils.asList(new Integer[]{Integer.valueOf(16), Integer.valueOf(12)});
        CHANNEL_CONFIGS = listOf;
        listOf = ArrayUtils.asList(new Integer[]{Integer.valueOf(2), Integer.valueOf(3)});
        AUDIO_FORMATS = listOf;
        // This must run after the lists are assigned, because the constructor reads them.
        INSTANCE = new AudioRecorderConfiguration();
    }
}
