/*
 * Immutable value holding a PCM buffer handle, a size and a presentation timestamp in
 * microseconds. The one constructor fixes offset and flags at zero, and equality, hashing and text
 * form all cover the same five fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AudioData {
    public final int flags;
    public final BufferHandle pcmBuffer;
    public final int offset;
    public final int size;
    public final long presentationTimeUs;

    public AudioData(BufferHandle pcm, int size, long timestampUs) {
        Preconditions3.checkNotNullParameter(pcm, "pcmBuffer");
        this.pcmBuffer = pcm;
        this.offset = 0;
        this.size = size;
        this.presentationTimeUs = timestampUs;
        this.flags = 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AudioData)) return false;

        // Buffer handles are compared with Preconditions3.areEqual and the primitives directly, so
        // two instances wrapping equal handles with equal numbers are equal, and hashCode gives
        // them the same hash.
        AudioData that = (AudioData) other;
        if (!Preconditions3.areEqual(this.pcmBuffer, that.pcmBuffer)) return false;
        if (this.offset != that.offset) return false;
        if (this.size != that.size) return false;
        if (this.presentationTimeUs != that.presentationTimeUs) return false;
        return this.flags == that.flags;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field; e.g. buffer hash 1 with every other
        // field 0 gives 1, 31, 961, 29791, then 923521.
        int result = pcmBuffer.hashCode();
        result = 31 * result + offset;
        result = 31 * result + size;
        result = 31 * result + Long.hashCode(presentationTimeUs);
        result = 31 * result + flags;
        return result;
    }

    @Override
    public final String toString() {
        return "AudioData(pcmBuffer=" + pcmBuffer + ", offset=" + offset +
                ", size=" + size + ", presentationTimeUs=" + presentationTimeUs +
                ", flags=" + flags + ")";
    }
}
