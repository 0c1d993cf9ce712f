package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Gives the schedulers lens work runs on: io, computation and a single thread.
 */
public interface CodecRef {
    LensRequestExecutor ioScheduler();

    LensRequestExecutor computationScheduler();

    LensRequestExecutor singleScheduler();
}
