package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * When a lens asset is fetched: before the lens can run, or only once the lens asks for it.
 */
public enum RequestTiming {
    REQUIRED,
    ON_DEMAND
}
