/*
 * Builds tweaks providers from a provider of build configurations. create wraps that provider in a
 * new factory. Each get call asks it for a configuration and passes the result to a new tweaks
 * object, so nothing is cached. newInstance does the same with a configuration the caller already
 * holds.
 */
package com.belrorix.ms.vision.config;

import com.belrorix.camerakit.plugin.v1_8_3.internal.BuildConfiguration;
import com.belrorix.camerakit.plugin.v1_8_3.internal.InstanceProvider;

public final class MobileServicesVisionConfigurationKey_Tweaks_Factory implements InstanceProvider {
    private final InstanceProvider<BuildConfiguration> buildConfigProvider;

    public MobileServicesVisionConfigurationKey_Tweaks_Factory(InstanceProvider<BuildConfiguration> buildConfigProvider) {
        this.buildConfigProvider = buildConfigProvider;
    }

    public static MobileServicesVisionConfigurationKey_Tweaks_Factory create(InstanceProvider<BuildConfiguration> buildConfigProvider) {
        return new MobileServicesVisionConfigurationKey_Tweaks_Factory(buildConfigProvider);
    }

    public static MobileServicesVisionConfigurationKey_Tweaks newInstance(BuildConfiguration buildConfig) {
        return new MobileServicesVisionConfigurationKey_Tweaks(buildConfig);
    }

    @Override
    public MobileServicesVisionConfigurationKey_Tweaks get() {
        return newInstance(this.buildConfigProvider.get());
    }
}
