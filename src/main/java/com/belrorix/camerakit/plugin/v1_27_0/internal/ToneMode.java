package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The adaptive tone mapping adjustment: KEY is the one an app applies and names it among the
 * adjustment-to-lens bindings, MARKER names its amount among the bindings of its lens.
 */
public final class ToneMode implements LensProcessor.Adjustment {
    public static final ToneMode KEY = new ToneMode();
    public static final String MARKER = "amount";

    private ToneMode() {
    }

    @Override
    public final String toString() {
        return "ToneMode";
    }
}
