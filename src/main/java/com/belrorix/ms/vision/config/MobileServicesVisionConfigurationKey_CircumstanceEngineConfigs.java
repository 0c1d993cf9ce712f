/*
 * Registers the circumstance-engine name for the enum's single key by putting that key, with its
 * string, into the builder passed in.
 */
package com.belrorix.ms.vision.config;

import com.belrorix.camerakit.plugin.v1_8_3.internal.CircumstanceEngineConfigProvider;
import com.belrorix.camerakit.plugin.v1_8_3.internal.ConfigurationKey;
import com.belrorix.camerakit.plugin.v1_8_3.internal.KeyValueMap;

public final class MobileServicesVisionConfigurationKey_CircumstanceEngineConfigs implements CircumstanceEngineConfigProvider {
    @Override
    public void addCircumstanceEngineConfigs(KeyValueMap.Builder<ConfigurationKey, String> configs) {
        // The enum constant is the map key and the string is its value.
        configs.put(MobileServicesVisionConfigurationKey.AVOID_PLATFORM_FACE_DETECTOR, "MS_VISION_AVOID_PLATFORM_FACE_DETECTOR");
    }
}
