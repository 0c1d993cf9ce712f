/*
 * Two constants, DECODER and ENCODER, with no fields or methods.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum CodecDirection {
    DECODER,
    ENCODER
}
