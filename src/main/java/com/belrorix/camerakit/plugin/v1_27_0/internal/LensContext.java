package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Which camera facings a lens is made for.
 */
public enum LensContext {
    NONE,
    MIXED_FACING
}
