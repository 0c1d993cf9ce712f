package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Key of the watermark among the adjustment-to-lens bindings.
 */
public final class WatermarkKey {
    public static final String KEY = "watermark";

    private WatermarkKey() {
    }
}
