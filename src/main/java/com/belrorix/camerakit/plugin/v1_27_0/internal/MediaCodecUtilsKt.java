/*
 * Helpers for MediaCodec. describeBufferInfo renders a BufferInfo's offset, size, presentation
 * time in microseconds and flags as one line of text. releaseQuietly releases a codec without
 * letting its exceptions escape.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.MediaCodec;

public abstract class MediaCodecUtilsKt {
    public static final String describeBufferInfo(MediaCodec.BufferInfo bufferInfo) {
        Preconditions3.checkNotNull(bufferInfo, "<this>");
        return "BufferInfo(offset=" + bufferInfo.offset + ", size=" + bufferInfo.size + ", timeUs=" + bufferInfo.presentationTimeUs + ", flags=" + bufferInfo.flags + ")";
    }

    public static final void releaseQuietly(MediaCodec mediaCodec) {
        Preconditions3.checkNotNull(mediaCodec, "<this>");
        mediaCodec.getName();
        Preconditions3.checkNotNull(new Object[0], "args");
        // Any Exception thrown by release is caught, so the caller goes on after a failed release.
        // Errors are not Exceptions and still propagate.
        try {
            mediaCodec.release();
        } catch (Exception e) {
            // release failures are swallowed
            Preconditions3.checkNotNull(new Object[0], "args");
        }
    }
}
