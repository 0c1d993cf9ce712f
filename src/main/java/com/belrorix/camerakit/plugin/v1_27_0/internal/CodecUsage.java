package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * What a codec lease is requested for.
 */
public enum CodecUsage {
    UNKNOWN,
    RECORDING,
    TRANSCODING,
    PLAYING,
    THUMBNAIL_GENERATION
}
