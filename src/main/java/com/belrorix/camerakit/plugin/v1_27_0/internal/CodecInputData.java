package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A free input buffer of a codec.
 */
public final class CodecInputData {
    public final CodecSession codec;
    public final int index;

    public CodecInputData(CodecSession codec, int index) {
        Preconditions3.checkNotNullParameter(codec, "codec");
        this.codec = codec;
        this.index = index;
    }
}
