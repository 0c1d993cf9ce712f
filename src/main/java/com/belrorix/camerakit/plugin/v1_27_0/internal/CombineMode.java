package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Two modes, CHAIN and COMBINE_LATEST, with no attached data.
 */
public enum CombineMode {
    CHAIN,
    COMBINE_LATEST
}
