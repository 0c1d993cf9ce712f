package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The result of work that is still in progress.
 */
public final class InProgressStatusResult {
    public static final InProgressStatusResult INSTANCE = new InProgressStatusResult();

    private InProgressStatusResult() {
    }

    @Override
    public final String toString() {
        return "InProgress";
    }
}
