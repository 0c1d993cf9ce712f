/*
 * Holds one buffer size as an immutable value whose equality and hash depend only on that int,
 * while toString reports it inside a fixed format of 44100 Hz, one channel and two bytes per
 * channel.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AudioBufferSize {
    public final int bufferSize;

    public AudioBufferSize(int i) {
        this.bufferSize = i;
    }

    public final int getBufferSize() {
        return this.bufferSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioBufferSize)) {
            return false;
        }
        AudioBufferSize audioBufferSize = (AudioBufferSize) obj;
        return this.bufferSize == audioBufferSize.bufferSize;
    }

    @Override
    public final int hashCode() {
        // Sample rate, channel count and bytes per channel are fixed; 1367100 is 44100 * 31.
        int hash = HashUtils.combine(2, HashUtils.combine(1, 1367100, 31), 31);
        return this.bufferSize + hash;
    }

    @Override
    public final String toString() {
        return MessageFormatter.appendAndClose(
                new StringBuilder("AudioFormat(sampleRate=44100, channels=1, bytesPerChannel=2, bufferSize="),
                this.bufferSize, ')');
    }
}
