/*
 * Tweaks provider for the vision configuration keys that names the enum class and a section label
 * for them. addTweaks adds no entries. It only dereferences the stored build configuration, which
 * throws a NullPointerException if that configuration is null.
 */
package com.belrorix.ms.vision.config;

import com.belrorix.camerakit.plugin.v1_8_3.internal.BuildConfiguration;
import com.belrorix.camerakit.plugin.v1_8_3.internal.ConfigurationKey;
import com.belrorix.camerakit.plugin.v1_8_3.internal.KeyValueMap;
import com.belrorix.camerakit.plugin.v1_8_3.internal.TweaksProvider;

public final class MobileServicesVisionConfigurationKey_Tweaks implements TweaksProvider {
    private BuildConfiguration buildConfig;

    public MobileServicesVisionConfigurationKey_Tweaks(BuildConfiguration buildConfig) {
        this.buildConfig = buildConfig;
    }

    public void addTweaks(KeyValueMap.Builder<ConfigurationKey, Object> tweaks) {
        this.buildConfig.getClass();
    }

    public Class<? extends Enum> getConfigClass() {
        return MobileServicesVisionConfigurationKey.class;
    }

    public String getSectionName() {
        return "MobileServicesVision";
    }
}
