package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Shared parts of the cached worker pools: the thread factory of their evictor threads and the
 * worker a shut down pool hands out, disposed from the start.
 */
public final class CachedPoolDefaults {
    public static final NamedThreadFactory3 EVICTOR_THREAD_FACTORY;
    public static final ThreadFactoryExecutor SHUTDOWN_WORKER;

    static {
        SHUTDOWN_WORKER = new ThreadFactoryExecutor(new NamedThreadFactory3("RxCachedThreadSchedulerShutdown"));
        SHUTDOWN_WORKER.dispose();
        // Priority from rx3.io-priority, default 5, clamped to 1..10.
        int priority = Math.max(1, Math.min(10, Integer.getInteger("rx3.io-priority", 5)));
        EVICTOR_THREAD_FACTORY = new NamedThreadFactory3(priority, "RxCachedWorkerPoolEvictor", false);
    }

    private CachedPoolDefaults() {
    }
}
