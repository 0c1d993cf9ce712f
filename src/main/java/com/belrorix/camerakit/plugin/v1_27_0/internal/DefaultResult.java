package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * No processing took place, because the lens core was released.
 */
public final class DefaultResult extends ProcessingResult {
    public static final DefaultResult INSTANCE = new DefaultResult();

    private DefaultResult() {
    }

    @Override
    public final String toString() {
        return "DefaultResult";
    }
}
