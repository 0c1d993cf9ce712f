package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Exposes a status stream factory and a result converter.
 */
public interface ResultProvider {
    LensStreamFactory getStatus();

    Converter getResult();
}
