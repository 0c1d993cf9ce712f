/*
 * Builds a log message lazily: the string is assembled only when invoke runs, so callers pay for
 * concatenation only if the message is actually requested. The totals sent and the padding size
 * are read from the shared sendState and paddingState objects at invoke time, not at construction,
 * so they show whatever those objects hold then.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class AudioCompensationLog extends Lambda2 implements Function0<Object> {
    public final long totalAudioDurationMs;
    public final int totalAudioBufferSize;
    public final int bytesRead;
    public final AudioRecorderSource sendState;
    public final IntValue paddingState;

    public AudioCompensationLog(long j, int i, int i2, AudioRecorderSource audioRecorderSource, IntValue paddingState) {
        super(0);
        this.totalAudioDurationMs = j;
        this.totalAudioBufferSize = i;
        this.bytesRead = i2;
        this.sendState = audioRecorderSource;
        this.paddingState = paddingState;
    }

    @Override
    public final Object invoke() {
        // compensateCount is integer division of the padding size by 2048, so a padding of 5000
        // reports 2 and anything under 2048 reports 0.
        return "Compensate audio frame, totalAudioDurationMs: " + this.totalAudioDurationMs + ", totalAudioBufferSize: " + this.totalAudioBufferSize + ", bytesRead: " + this.bytesRead + ", totalBytesSent: " + this.sendState.totalFrames + ", paddingBufferSize: " + this.paddingState.value + ", compensateCount: " + (this.paddingState.value / 2048);
    }
}
