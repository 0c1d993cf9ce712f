/*
 * Builds a CodecOperator pairing the stored codec with each input item and wraps it in a
 * RunnableCompletable2.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CodecInputDataMapper implements Transformer2 {
    public final AudioRecordingBridge codec;

    public CodecInputDataMapper(AudioRecordingBridge codec) {
        this.codec = codec;
    }

    @Override
    public final Object apply(Object o) {
        CodecInputData codecInputData = (CodecInputData) o;
        // A null input fails here, before any operator is built.
        Preconditions3.checkNotNullParameter(codecInputData, "codecInputData");
        return new RunnableCompletable2(new CodecOperator(this.codec, codecInputData));
    }
}
