package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The watermark adjustment; KEY names it among the adjustment-to-lens bindings.
 */
public final class WatermarkKey implements LensProcessor.Adjustment {
    public static final WatermarkKey KEY = new WatermarkKey();

    private WatermarkKey() {
    }

    @Override
    public final String toString() {
        return "Watermark";
    }
}
