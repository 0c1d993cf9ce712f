package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Checks that a configuration key may be read.
 */
public final class KeyValidator {

    /** IllegalArgumentException when key lacks the READ capability. */
    public static void validate(LensFeature key) {
        if (!key.getCapabilities().contains(ConfigKeyCapability.READ)) {
            throw new IllegalArgumentException("Key [" + key.getName() + "] does not support reading");
        }
    }
}
