package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The state of a load that has completed.
 */
public final class FinishedState extends AbstractProtoBase {
    public static final FinishedState INSTANCE = new FinishedState();

    private FinishedState() {
        super(0);
    }

    @Override
    public final String toString() {
        return "Finished";
    }
}
