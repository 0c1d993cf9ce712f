package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A lens core's filter processor whose apply executors (one request, or the list the lens catalog
 * applies) pass each request through the transformer first; the other executors and the state
 * stream are the core's own.
 */
public final class FilterRequestSource implements SchedulerSource {
    public final SchedulerSource delegate;
    public final StreamTransformer transformer;

    public FilterRequestSource(SchedulerSource delegate, StreamTransformer transformer) {
        this.delegate = delegate;
        this.transformer = transformer;
    }

    @Override
    public final LensRequestExecutor executor() {
        return new FilterRequestExecutor(delegate.executor(), transformer);
    }

    @Override
    public final LensRequestExecutor ioScheduler() {
        return new FilterRequestExecutor(delegate.ioScheduler(), transformer);
    }

    @Override
    public final LensRequestExecutor getScheduler() {
        return delegate.getScheduler();
    }

    @Override
    public final LensRequestExecutor getSampleCount() {
        return delegate.getSampleCount();
    }

    @Override
    public final LensRequestExecutor getLensStatus() {
        return delegate.getLensStatus();
    }

    @Override
    public final Observable2 observe() {
        return delegate.observe();
    }
}
