/*
 * Provides circumstance-engine config objects through InstanceProvider. One shared factory
 * instance lives in a nested holder class, but get and newInstance build a new config object on
 * each call. The config class has no fields, so separate instances behave alike.
 */
package com.belrorix.ms.vision.config;

import com.belrorix.camerakit.plugin.v1_8_3.internal.InstanceProvider;

public final class MobileServicesVisionConfigurationKey_CircumstanceEngineConfigs_Factory implements InstanceProvider {

    public static final class InstanceHolder {
        private static final MobileServicesVisionConfigurationKey_CircumstanceEngineConfigs_Factory INSTANCE = new MobileServicesVisionConfigurationKey_CircumstanceEngineConfigs_Factory();

        private InstanceHolder() {
        }
    }

    public static MobileServicesVisionConfigurationKey_CircumstanceEngineConfigs_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MobileServicesVisionConfigurationKey_CircumstanceEngineConfigs newInstance() {
        return new MobileServicesVisionConfigurationKey_CircumstanceEngineConfigs();
    }

    @Override
    public MobileServicesVisionConfigurationKey_CircumstanceEngineConfigs get() {
        return newInstance();
    }
}
