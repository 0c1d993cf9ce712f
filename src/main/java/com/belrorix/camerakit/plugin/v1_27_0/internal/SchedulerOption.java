package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * How SchedulerTransformer hands items over to its scheduler; DEFAULT queues each one there.
 */
public enum SchedulerOption {
    DEFAULT
}
