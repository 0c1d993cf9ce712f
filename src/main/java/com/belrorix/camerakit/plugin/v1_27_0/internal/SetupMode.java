package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Early-setup modes. StartEncoderAction skips the encoder start only for EARLY_SETUP_AND_START.
 */
public enum SetupMode {
    EARLY_SETUP_AND_START,
    EARLY_SETUP_CODEC,
    NOT_EARLY_SETUP
}
