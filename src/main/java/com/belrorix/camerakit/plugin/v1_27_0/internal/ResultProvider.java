package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Exposes a status stream factory and the lens repository.
 */
public interface ResultProvider {
    LensStreamFactory getStatus();

    LensRepository getResult();
}
