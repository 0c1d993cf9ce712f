package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Hands every call on to the core's apply executor; an apply request (or each request of a list)
 * is passed through the transformer before it reaches the core.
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
        return transform(request).flatMap(transformed -> delegate.subscribe(transformed, onStarted, onFinished));
    }

    /** A list is transformed one request at a time, in order, into a new list. */
    private AbstractSource5 transform(Object request) {
        if (!(request instanceof List)) {
            return AbstractSource5.just(request).compose(transformer);
        }
        AbstractSource5 transformed = AbstractSource5.fromCallable(ArrayList::new);
        for (Object one : (List) request) {
            transformed = transformed.flatMap(done -> AbstractSource5.just(one).compose(transformer).map(result -> {
                ((List) done).add(result);
                return done;
            }));
        }
        return transformed;
    }
}
