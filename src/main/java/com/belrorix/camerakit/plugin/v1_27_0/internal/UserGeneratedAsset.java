package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A remote asset made from the user's own media.
 */
public final class UserGeneratedAsset extends AbstractBaseTask3 {
    public static final UserGeneratedAsset INSTANCE = new UserGeneratedAsset();

    private UserGeneratedAsset() {
        super(0);
    }

    @Override
    public final String toString() {
        return "UserGenerated";
    }
}
