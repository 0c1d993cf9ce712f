/*
 * Wraps a SchedulerSource and passes most calls straight through. getScheduler returns a
 * CachingSource and getSampleCount a RetryingSource2, both built over the same upstream and the
 * holder's scheduler.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SourceWrapper2 implements SchedulerSource {
    public final CachingSource cachedSource;
    public final RetryingSource2 retrySource;
    public final SchedulerSource upstream;

    public SourceWrapper2(SchedulerSource schedulerSource, LensHolder lensHolder) {
        upstream = schedulerSource;
        // Both wrappers are built once, so every call returns the same instance.
        cachedSource = new CachingSource(schedulerSource, LensHolder.getScheduler(lensHolder));
        retrySource = new RetryingSource2(schedulerSource, LensHolder.getScheduler(lensHolder));
    }

    @Override
    public final LensRequestExecutor executor() {
        return upstream.executor();
    }

    @Override
    public final LensRequestExecutor ioScheduler() {
        return upstream.ioScheduler();
    }

    @Override
    public final Observable2 observe() {
        return upstream.observe();
    }

    @Override
    public final LensRequestExecutor getScheduler() {
        return cachedSource;
    }

    @Override
    public final LensRequestExecutor getSampleCount() {
        return retrySource;
    }

    @Override
    public final LensRequestExecutor getLensStatus() {
        return upstream.getLensStatus();
    }
}
