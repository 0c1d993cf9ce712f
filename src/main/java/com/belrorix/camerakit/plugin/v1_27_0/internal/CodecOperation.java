package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The codec call that failed, as reported with a MediaException.
 */
public enum CodecOperation {
    CODEC_GET_INPUT_BUFFER,
    CODEC_GET_OUTPUT_BUFFER,
    CODEC_OTHER_OPERATIONS
}
