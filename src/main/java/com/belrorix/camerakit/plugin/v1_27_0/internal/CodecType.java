/*
 * Lists the four codec roles: encoder or decoder, for video or audio.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum CodecType {
    VIDEO_ENCODER,
    AUDIO_ENCODER,
    VIDEO_DECODER,
    AUDIO_DECODER
}
