package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The result of work that is no longer in progress.
 */
public final class SuccessStatusResult {
    public static final SuccessStatusResult INSTANCE = new SuccessStatusResult();

    private SuccessStatusResult() {
    }

    @Override
    public final String toString() {
        return "Success";
    }
}
