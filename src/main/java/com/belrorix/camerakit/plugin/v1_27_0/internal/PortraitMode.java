package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The portrait adjustment: KEY is the one an app applies and names it among the
 * adjustment-to-lens bindings, MARKER names its amount among the bindings of its lens.
 */
public final class PortraitMode implements LensProcessor.Adjustment {
    public static final PortraitMode KEY = new PortraitMode();
    public static final String MARKER = "amount";

    private PortraitMode() {
    }

    @Override
    public final String toString() {
        return "PortraitMode";
    }
}
