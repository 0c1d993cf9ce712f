package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * PCM format of the audio passed between audio processors. NOT_SET stands for "no format" (an
 * inactive processor); bytesPerFrame is -1 where the encoding is not a PCM one.
 */
public final class AudioFormat {
    public static final AudioFormat NOT_SET = new AudioFormat(-1, -1, -1);

    public final int sampleRate;
    public final int channelCount;
    public final int encoding;
    public final int bytesPerFrame;

    public AudioFormat(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
        int bytesPerSample = bytesPerSample(encoding);
        this.bytesPerFrame = bytesPerSample == -1 ? -1 : bytesPerSample * channelCount;
    }

    // android.media.AudioFormat encodings: 3 = 8 bit, 2 = 16 bit, 268435456 = 16 bit big endian,
    // 536870912 = 24 bit, 805306368 = 32 bit, 4 = float.
    private static int bytesPerSample(int encoding) {
        switch (encoding) {
            case 3:
                return 1;
            case 2:
            case 268435456:
                return 2;
            case 536870912:
                return 3;
            case 805306368:
            case 4:
                return 4;
            default:
                return -1;
        }
    }

    @Override
    public String toString() {
        return "AudioFormat[sampleRate=" + sampleRate + ", channelCount=" + channelCount
                + ", encoding=" + encoding + "]";
    }
}
