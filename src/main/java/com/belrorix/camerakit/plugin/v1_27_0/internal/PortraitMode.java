package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Keys of the portrait adjustment: KEY names it among the adjustment-to-lens bindings, MARKER
 * names its amount among the bindings of its lens.
 */
public final class PortraitMode {
    public static final String KEY = "portrait_mode";
    public static final String MARKER = "amount";

    private PortraitMode() {
    }
}
