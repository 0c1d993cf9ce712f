package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The configuration step of the lens content chain, applied before the icon and content uris are
 * resolved. Nothing in the lenses is known to depend on the configuration, so they pass unchanged.
 */
public final class ConfigurationContentSource implements LensContentSource {
    public final FrameSource configurationRepository;

    public ConfigurationContentSource(FrameSource configurationRepository) {
        Preconditions5.checkNotNullParameter(configurationRepository, "configurationRepository");
        this.configurationRepository = configurationRepository;
    }

    @Override
    public final ResultCallback create(BaseStream upstream) {
        Preconditions5.checkNotNullParameter(upstream, "upstream");
        return upstream;
    }
}
