package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

/**
 * Hands every call on to the core's apply executor; an apply request is passed through the
 * transformer before it reaches the core.
 */
public final class FilterRequestExecutor implements LensRequestExecutor {
    public final LensRequestExecutor delegate;
    public final StreamTransformer transformer;

    public FilterRequestExecutor(LensRequestExecutor delegate, StreamTransformer transformer) {
        this.delegate = delegate;
        this.transformer = transformer;
    }

    @Override
    public final Observable2 scheduleTimeout(long timeout, TimeUnit timeUnit) {
        return delegate.scheduleTimeout(timeout, timeUnit);
    }

    @Override
    public final Object resolve(Object request) {
        return delegate.resolve(request);
    }

    @Override
    public final Object fetch(ExtensionMarker2 lensRequest) {
        return delegate.fetch(lensRequest);
    }

    @Override
    public final AbstractSource5 subscribe(Object request, Supplier2 onStarted, ValueMapper4 onFinished) {
        return AbstractSource5.just(request).compose(transformer)
                .flatMap(transformed -> delegate.subscribe(transformed, onStarted, onFinished));
    }
}
