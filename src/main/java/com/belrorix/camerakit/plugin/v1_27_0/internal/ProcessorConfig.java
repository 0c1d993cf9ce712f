package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A processor's configuration: the scheduler its work runs on, if it names one.
 */
public final class ProcessorConfig {
    public final Scheduler scheduler;

    public ProcessorConfig(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
