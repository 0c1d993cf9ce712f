package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A source of recorded audio frames for the audio encoder.
 */
public interface AudioSource {
}
