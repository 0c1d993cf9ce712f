/*
 * Parses an MPEG-4 AudioSpecificConfig bit by bit with BitReader. It reads a 5-bit object type,
 * where 31 escapes to 6 more bits plus 32, then a 4-bit sampling frequency index and a 4-bit
 * channel configuration, and reads extra fields for object types 5 and 29. A bad index raises
 * RetryableIOException. For the bytes 0x12 0x10 it reads type 2, index 4 (44100 Hz) and
 * configuration 2, giving 2 channels.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Reads the codec string, sample rate and channel count from a codec configuration.
 */
public abstract class AudioSpecificConfigParser {
    public static final int[] SAMPLE_RATES = {
            96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
    /**
     * The sixteen entries cover every 4-bit channel configuration, so the lookup below cannot go
     * out of bounds; -1 marks a configuration that is rejected.
     */
    public static final int[] CHANNEL_COUNTS = {0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1};

    public static NamedRange parse(byte[] data) throws RetryableIOException {
        BitReader bitReader = new BitReader(data, data.length);
        int audioObjectType = bitReader.readBits(5);
        if (audioObjectType == 31) {
            audioObjectType = bitReader.readBits(6) + 32;
        }
        int frequencyIndex = bitReader.readBits(4);
        int sampleRate;
        // Index 15 means an explicit 24-bit rate follows, and indexes 13 and 14 have no table
        // entry.
        if (frequencyIndex == 15) {
            sampleRate = bitReader.readBits(24);
        } else if (frequencyIndex < 13) {
            sampleRate = SAMPLE_RATES[frequencyIndex];
        } else {
            throw RetryableIOException.create(null, null);
        }
        int channelConfiguration = bitReader.readBits(4);
        String codec = IndexMessages.format("", audioObjectType);
        // For types 5 and 29 the extension rate replaces the base rate, but codec is already built
        // from the base type.
        if (audioObjectType == 5 || audioObjectType == 29) {
            int extensionFrequencyIndex = bitReader.readBits(4);
            if (extensionFrequencyIndex == 15) {
                sampleRate = bitReader.readBits(24);
            } else if (extensionFrequencyIndex < 13) {
                sampleRate = SAMPLE_RATES[extensionFrequencyIndex];
            } else {
                throw RetryableIOException.create(null, null);
            }
            int extensionObjectType = bitReader.readBits(5);
            int resolvedObjectType = extensionObjectType == 31 ? bitReader.readBits(6) + 32 : extensionObjectType;
            // A new channel configuration is read only when the extension type resolves to 22.
            if (resolvedObjectType == 22) {
                channelConfiguration = bitReader.readBits(4);
            }
        }
        int channelCount = CHANNEL_COUNTS[channelConfiguration];
        if (channelCount == -1) {
            throw RetryableIOException.create(null, null);
        }
        return new NamedRange(codec, sampleRate, channelCount);
    }
}
