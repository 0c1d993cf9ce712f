package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * What a Validation value is checked against.
 */
public enum ValidationSource {
    FILE_CHECKSUM
}
