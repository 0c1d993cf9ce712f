package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A lens core's filter processor: request executors for its operations and one stream of its
 * states and events (applied, cleared, first frame, errors).
 */
public interface SchedulerSource {
    /** Applies a requested lens. */
    LensRequestExecutor executor();

    /** Works on a set of lenses at once. */
    LensRequestExecutor ioScheduler();

    /** Clears what is applied. */
    LensRequestExecutor getScheduler();

    LensRequestExecutor getSampleCount();

    LensRequestExecutor getLensStatus();

    Observable2 observe();
}
