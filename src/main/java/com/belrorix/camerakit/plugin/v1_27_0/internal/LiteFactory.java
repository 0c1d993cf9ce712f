package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Returns a new ServiceLocator on every create call.
 */
public final class LiteFactory {
    public static ServiceLocator create() {
        return new ServiceLocator();
    }
}
