package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The project a feature belongs to.
 */
public enum Project {
    HERMOSA_SOFTWARE
}
