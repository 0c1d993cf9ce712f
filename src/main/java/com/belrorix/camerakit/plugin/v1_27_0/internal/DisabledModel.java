package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The touch model while touches are not handed to the lens.
 */
public final class DisabledModel extends AbstractBaseHolder5 {
    public static final DisabledModel INSTANCE = new DisabledModel();

    private DisabledModel() {
        super(0);
    }

    @Override
    public final String toString() {
        return "Disabled";
    }
}
