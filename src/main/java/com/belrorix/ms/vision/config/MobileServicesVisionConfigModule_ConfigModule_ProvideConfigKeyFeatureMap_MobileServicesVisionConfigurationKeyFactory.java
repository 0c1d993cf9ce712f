/*
 * Exposes the vision configuration feature id through InstanceProvider. One stateless factory
 * lives in a nested holder class, which the JVM initializes the first time create reads it. get
 * delegates to the module's static method on each call, so the value is looked up again every time
 * rather than cached.
 */
package com.belrorix.ms.vision.config;

import com.belrorix.camerakit.plugin.v1_8_3.internal.FeatureId;
import com.belrorix.camerakit.plugin.v1_8_3.internal.InstanceProvider;

public final class MobileServicesVisionConfigModule_ConfigModule_ProvideConfigKeyFeatureMap_MobileServicesVisionConfigurationKeyFactory implements InstanceProvider {

    public static final class InstanceHolder {
        private static final MobileServicesVisionConfigModule_ConfigModule_ProvideConfigKeyFeatureMap_MobileServicesVisionConfigurationKeyFactory INSTANCE = new MobileServicesVisionConfigModule_ConfigModule_ProvideConfigKeyFeatureMap_MobileServicesVisionConfigurationKeyFactory();

        private InstanceHolder() {
        }
    }

    public static MobileServicesVisionConfigModule_ConfigModule_ProvideConfigKeyFeatureMap_MobileServicesVisionConfigurationKeyFactory create() {
        // Returns the same shared instance on every call.
        return InstanceHolder.INSTANCE;
    }

    public static FeatureId provideConfigKeyFeatureMap_MobileServicesVisionConfigurationKey() {
        return MobileServicesVisionConfigModule_ConfigModule.provideConfigKeyFeatureMap_MobileServicesVisionConfigurationKey();
    }

    @Override
    public FeatureId get() {
        return provideConfigKeyFeatureMap_MobileServicesVisionConfigurationKey();
    }
}
