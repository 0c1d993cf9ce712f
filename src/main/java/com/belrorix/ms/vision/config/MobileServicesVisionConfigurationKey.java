/*
 * Enum of configuration keys for the vision feature. Each key carries its default value and uses
 * its enum name as its key name. The constructor tags every constant with the same feature id, so
 * a new constant needs only its default.
 */
package com.belrorix.ms.vision.config;

import com.belrorix.camerakit.plugin.v1_8_3.internal.ConfigDefault;
import com.belrorix.camerakit.plugin.v1_8_3.internal.ConfigurationKey;
import com.belrorix.camerakit.plugin.v1_8_3.internal.FeatureId;

public enum MobileServicesVisionConfigurationKey implements ConfigurationKey {
    AVOID_PLATFORM_FACE_DETECTOR(ConfigDefault.Companion.ofBoolean(false)); // a key with its default value

    private final FeatureId feature;
    private final ConfigDefault<?> delegate;

    MobileServicesVisionConfigurationKey(ConfigDefault<?> configurationDelegate) {
        this.delegate = configurationDelegate;
        this.feature = FeatureId.MOBILE_SERVICES_VISION;
    }

    @Override
    public ConfigDefault<?> getDelegate() {
        return delegate;
    }

    @Override
    public String getName() {
        // The key name is the constant's identifier, so renaming a constant changes the key it is
        // stored under.
        return name();
    }

    @Override
    public FeatureId getFeature() {
        return feature;
    }
}
