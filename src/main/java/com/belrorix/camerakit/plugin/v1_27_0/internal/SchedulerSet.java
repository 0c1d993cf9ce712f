/*
 * Groups three LensRequestExecutor instances, named io, main and compute, with an event stream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface SchedulerSet {

    LensRequestExecutor ioScheduler();

    LensRequestExecutor mainScheduler();

    LensRequestExecutor computeScheduler();

    Observable2 events();
}
