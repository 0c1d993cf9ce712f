package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Whether a codec is driven by polling (SYNC) or by its callbacks (ASYNC).
 */
public enum CodecMode {
    SYNC,
    ASYNC
}
