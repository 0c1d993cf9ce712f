package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The codec step that failed.
 */
public enum CodecFailureReason {
    CODEC_CONFIG
}
