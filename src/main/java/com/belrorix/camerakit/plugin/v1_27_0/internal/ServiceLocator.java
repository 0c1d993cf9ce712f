/*
 * Bundles a task scheduler, created per instance by SchedulerFactory, with the shared
 * Constants.instance. It also exposes one LiteFactory that every instance shares.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ServiceLocator {
    public static final LiteFactory sharedLock = new LiteFactory();
    public final TaskScheduler scheduler;
    public final Constants resources;

    public ServiceLocator() {
        NanoClock nanoClock = Constants.instance;
        this.scheduler = SchedulerFactory.create();
        this.resources = nanoClock;
    }
}
