/*
 * Builds a log line from a codec output BufferInfo: its flags, its size and its presentation time
 * in microseconds, plus the session's lastInputTimeUs under the label firstFrameTimestampUs. The
 * fields are read when invoke runs, not when the object is made, so later changes to bufferInfo or
 * to the session show up in the text.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.MediaCodec;
import kotlin.jvm.functions.Function0;

public final class SpecialFlagsMessage extends LambdaBase implements Function0 {
    public final MediaCodec.BufferInfo bufferInfo;
    public final AsyncMediaEncoder session;

    public SpecialFlagsMessage(MediaCodec.BufferInfo bufferInfo, AsyncMediaEncoder session) {
        super(0);
        this.bufferInfo = bufferInfo;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        StringBuilder sb = new StringBuilder("Special flags onOutputBufferAvailable. flags:");
        sb.append(bufferInfo.flags);
        sb.append(" size:");
        sb.append(bufferInfo.size);
        sb.append(" pts:");
        sb.append(bufferInfo.presentationTimeUs);
        sb.append("us firstFrameTimestampUs:");
        sb.append(session.lastInputTimeUs);
        return sb.toString();
    }
}
