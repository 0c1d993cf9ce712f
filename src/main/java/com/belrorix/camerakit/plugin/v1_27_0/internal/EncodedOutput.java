/*
 * Immutable record of one encoded output buffer: the codec wrapper that produced it, its buffer
 * index, the MediaCodec.BufferInfo, and two microsecond timestamps, the original presentation time
 * and timeUs.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.MediaCodec;

public final class EncodedOutput {
    public final CodecWrapper codec;
    public final int codecIndex;
    public final MediaCodec.BufferInfo info;
    public final long originalPtsUs;
    public final long timeUs;

    /**
     * Rejects a null codec or info through Preconditions3 before assigning; the index and
     * timestamps are stored as given, with no range check.
     */
    public EncodedOutput(CodecWrapper codecWrapper, int codecIndex, MediaCodec.BufferInfo bufferInfo, long originalPtsUs, long timeUs) {
        Preconditions3.requireNonNull(codecWrapper, "codec");
        Preconditions3.requireNonNull(bufferInfo, "info");
        this.codec = codecWrapper;
        this.codecIndex = codecIndex;
        this.info = bufferInfo;
        this.originalPtsUs = originalPtsUs;
        this.timeUs = timeUs;
    }

    /**
     * Compares codec and info with Preconditions3.areEqual and the primitives with !=, so two
     * outputs match only when all five fields do.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EncodedOutput)) {
            return false;
        }
        EncodedOutput encodedOutput = (EncodedOutput) other;
        if (!Preconditions3.areEqual(this.codec, encodedOutput.codec)) {
            return false;
        }
        if (this.codecIndex != encodedOutput.codecIndex) {
            return false;
        }
        if (!Preconditions3.areEqual(this.info, encodedOutput.info)) {
            return false;
        }
        if (this.originalPtsUs != encodedOutput.originalPtsUs) {
            return false;
        }
        if (this.timeUs != encodedOutput.timeUs) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same five fields as equals with multiplier 31, codec first and timeUs last, so
     * equal outputs give equal hashes.
     */
    public final int hashCode() {
        return Long.hashCode(this.timeUs) + ((Long.hashCode(this.originalPtsUs) + ((this.info.hashCode() + ((this.codecIndex + (this.codec.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    /**
     * Lists codecIndex, info formatted by describeBufferInfo, and originalPtsUs; codec and timeUs
     * are not included.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EncodedOutput(codecIndex=");
        sb.append(this.codecIndex);
        sb.append(", info=");
        sb.append(MediaCodecUtilsKt.describeBufferInfo(this.info));
        sb.append(", originalPtsUs=");
        sb.append(this.originalPtsUs);
        return sb.toString();
    }
}
