package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface ProviderSource {

    /**
     * A single-method interface, so a lambda can implement it.
     */
    DataSourceStream get();
}
