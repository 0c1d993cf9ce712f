package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A view that takes its configuration (e.g. a LoadingOverlayConfiguration) once it is inflated.
 */
public interface ConfigurationConsumer {
    void applyConfiguration(Object configuration);
}
