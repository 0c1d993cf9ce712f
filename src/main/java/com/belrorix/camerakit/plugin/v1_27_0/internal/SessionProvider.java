package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface SessionProvider {
    /**
     * Returns a LensRequestExecutor. Whether it is new or shared depends on the implementation.
     */
    LensRequestExecutor acquire();
}
