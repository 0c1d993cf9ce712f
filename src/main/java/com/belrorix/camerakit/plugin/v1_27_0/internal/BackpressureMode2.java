package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * When concatMap reports an error: at once, once the current inner source ends, or once all
 * sources have ended.
 */
public enum BackpressureMode2 {
    IMMEDIATE,
    BOUNDARY,
    END
}
