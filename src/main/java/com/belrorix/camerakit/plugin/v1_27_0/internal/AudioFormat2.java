/*
 * Immutable pair of a channel count and an encoding, equal and hashed on both fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AudioFormat2 {
    public final int channelCount;
    public final int encoding;

    public AudioFormat2(int i, int i2) {
        this.channelCount = i;
        this.encoding = i2;
    }

    public final int getChannelCount() {
        return this.channelCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioFormat2)) {
            return false;
        }
        AudioFormat2 audioFormat = (AudioFormat2) obj;
        audioFormat.getClass();
        if (this.channelCount != audioFormat.channelCount) {
            return false;
        }
        return this.encoding == audioFormat.encoding;
    }

    @Override
    public final int hashCode() {
        // Both fields feed the hash, matching equals. For example, channelCount 2 and encoding 2
        // give 1367102 * 31 + 2 = 42380164.
        return ((this.channelCount + 1367100) * 31) + this.encoding;
    }

    @Override
    public final String toString() {
        // The sample rate is fixed text here. Only channelCount and encoding come from fields.
        return "AudioFormat(" + ("sampleRateHz=44100, channelCount=" + this.channelCount + ", encodingPcmBytes=" + this.encoding) + ")";
    }
}
