/*
 * Module declarations for the vision configuration. The two abstract methods bind the concrete
 * circumstance-engine and tweaks classes to their provider interfaces. The static method supplies
 * the feature id that the configuration key enum belongs to.
 */
package com.belrorix.ms.vision.config;

import com.belrorix.camerakit.plugin.v1_8_3.internal.CircumstanceEngineConfigProvider;
import com.belrorix.camerakit.plugin.v1_8_3.internal.FeatureId;
import com.belrorix.camerakit.plugin.v1_8_3.internal.TweaksProvider;

public abstract class MobileServicesVisionConfigModule_ConfigModule {
    public abstract CircumstanceEngineConfigProvider provideMobileServicesVisionConfigurationKeyCircumstanceEngineConfigs(MobileServicesVisionConfigurationKey_CircumstanceEngineConfigs circumstanceEngineConfigs);

    public static FeatureId provideConfigKeyFeatureMap_MobileServicesVisionConfigurationKey() {
        // Every constant receives the same feature in the enum constructor, so the first constant
        // stands for the whole enum.
        return ((MobileServicesVisionConfigurationKey[]) MobileServicesVisionConfigurationKey.class.getEnumConstants())[0].getFeature();
    }

    public abstract TweaksProvider provideMobileServicesVisionConfigurationKeyTweaks(MobileServicesVisionConfigurationKey_Tweaks tweaks);
}
