package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The id value that stands for no id at all.
 */
public final class UnknownState extends AbstractHandlerBase {
    public static final UnknownState INSTANCE = new UnknownState();

    private UnknownState() {
        super(0);
    }

    @Override
    public final String toString() {
        return "Unknown";
    }
}
