/*
 * Parses a 32-bit MPEG audio frame header into public fields. parseHeader checks the sync,
 * version, layer, bitrate index and sample-rate index bits and returns early on any invalid value.
 * Otherwise it derives the sample rate, samples per frame, bitrate, frame length and channel count
 * from the bits and the MpegAudioTables lookups.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class Mp3FrameHeader {
    public String mode;
    public int frameLength;
    public int bitrate;
    public int sampleRate;
    public int channels;
    public int layer;
    public int samplesPerFrame;

    /**
     * An early return leaves every field as the previous successful call set it.
     */
    public final void parseHeader(int i) {
        // The top 11 bits of a frame header are the sync word and must all be set.
        if ((i & (-2097152)) != -2097152) {
            return;
        }
        int version = (i >>> 19) & 3;
        // Version value 1 is reserved in MPEG audio headers. Index 0 is rejected below, and so is
        // 15.
        if (version == 1) {
            return;
        }
        int layerBits = (i >>> 17) & 3;
        if (layerBits == 0) {
            return;
        }
        int bitrateIndex = (i >>> 12) & 15;
        if (bitrateIndex == 0 || bitrateIndex == 15) {
            return;
        }
        int sampleRateIndex = (i >>> 10) & 3;
        if (sampleRateIndex == 3) {
            return;
        }
        // The layer field receives the two version bits, not the layer bits.
        this.layer = version;
        this.mode = MpegAudioTables.MIME_TYPES[3 - layerBits];
        int baseSampleRate = MpegAudioTables.SAMPLING_RATES[sampleRateIndex];
        this.sampleRate = baseSampleRate;
        // Version 2 halves the base rate and version 0 quarters it; for example, a base rate of
        // 44100 gives 22050 or 11025.
        if (version == 2) {
            this.sampleRate = baseSampleRate / 2;
        } else if (version == 0) {
            this.sampleRate = baseSampleRate / 4;
        }
        int padding = (i >>> 9) & 1;
        if (layerBits == 1) {
            this.samplesPerFrame = version != 3 ? 576 : 1152;
        } else if (layerBits == 2) {
            this.samplesPerFrame = 1152;
        } else {
            // layerBits can only be 1 to 3 here, because 0 returned earlier.
            if (layerBits != 3) {
                throw new IllegalArgumentException();
            }
            this.samplesPerFrame = 384;
        }
        if (layerBits == 3) {
            this.bitrate = version == 3 ? MpegAudioTables.BITRATES_V1_L1[bitrateIndex - 1] : MpegAudioTables.BITRATES_V2_L1[bitrateIndex - 1];
            // For example, a bitrate of 384000 at 48000 Hz with no padding gives (4608000/48000 +
            // 0) * 4 = 384.
            this.frameLength = (((this.bitrate * 12) / this.sampleRate) + padding) * 4;
        } else if (version != 3) {
            int multiplier = layerBits == 1 ? 72 : 144;
            this.bitrate = MpegAudioTables.BITRATES_V2[bitrateIndex - 1];
            // Integer division: a multiplier of 144 with a bitrate of 128000 at 44100 Hz and
            // padding 1 gives 417 + 1 = 418.
            this.frameLength = ((multiplier * this.bitrate) / this.sampleRate) + padding;
        } else {
            this.bitrate = layerBits == 2 ? MpegAudioTables.BITRATES_V1_L2[bitrateIndex - 1] : MpegAudioTables.BITRATES_V1_L3[bitrateIndex - 1];
            this.frameLength = ((this.bitrate * 144) / this.sampleRate) + padding;
        }
        // Channel-mode bits equal to 3 mean a single channel; every other value counts as 2.
        this.channels = ((i >> 6) & 3) != 3 ? 2 : 1;
    }
}
