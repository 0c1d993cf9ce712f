package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * When a lens asset is loaded: ahead of time, on demand, before the lens starts, or a mode this
 * version does not know.
 */
public enum AssetLoading {
    PRELOAD,
    ON_DEMAND,
    REQUIRED,
    UNRECOGNIZED
}
