/*
 * Holds one codec output buffer's index and its BufferInfo together with the CodecSession it came
 * from; the codec and BufferInfo references are checked non-null at construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.MediaCodec;

/**
 * One encoded output buffer a codec session handed out, still to be written and released.
 */
public final class OutputBufferEvent {
    public final CodecSession codec;
    public final int index;
    public final MediaCodec.BufferInfo bufferInfo;

    public OutputBufferEvent(CodecSession codec, int index, MediaCodec.BufferInfo bufferInfo) {
        Preconditions3.checkNotNullParameter(codec, "codec");
        Preconditions3.checkNotNullParameter(bufferInfo, "bufferInfo");
        this.codec = codec;
        this.index = index;
        this.bufferInfo = bufferInfo;
    }

    @Override
    public final String toString() {
        // Prints the index and BufferInfo fields, leaving out the codec.
        return "OutputBufferEvent(index=" + index + ", size=" + bufferInfo.size + ", presentationTimeUs="
                + bufferInfo.presentationTimeUs + ", flags=" + bufferInfo.flags + ')';
    }
}
