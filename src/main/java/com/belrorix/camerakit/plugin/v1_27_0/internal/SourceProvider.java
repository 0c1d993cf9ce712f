package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface SourceProvider {
    /**
     * Single method that supplies an Observable3 for callers to subscribe to.
     */
    Observable3 getObservable();
}
